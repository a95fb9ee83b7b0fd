// Stand-in for RxJava's ExceptionHelper: wrapOrThrow throws an Error and hands back others as RuntimeExceptions.
package exceptions;

public final class ExceptionHelper {
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
