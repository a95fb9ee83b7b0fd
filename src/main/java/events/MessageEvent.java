package events;

/**
 * Posted on the event bus to make the started screens refresh their view model.
 */
public final class MessageEvent {
}
