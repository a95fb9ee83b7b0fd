/*
 * RuntimeException whose message is always a fixed header for a chain of causes.
 */
package app.util.error;

public final class CompositeCauseException extends RuntimeException
{
    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
