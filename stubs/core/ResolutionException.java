// Stand-in for kotlin-reflect's KotlinReflectionInternalError.
package core;

/**
 * Ignores its int argument.
 */
public final class ResolutionException extends Error {
    public ResolutionException(String message, int unused) {
        super(message);
    }
}
