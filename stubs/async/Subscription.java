// Stand-in for a serial scheduler's pending subscription (library internals held by PuzzleTask
// mode 4): cancel() marks its state cancelled.
package async;

import state.SubscriptionState;

public class Subscription {
    public final SubscriptionState state = new SubscriptionState();

    public void cancel() {
        state.cancelled = true;
    }
}
