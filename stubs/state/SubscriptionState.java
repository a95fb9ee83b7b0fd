// Stand-in for the state of a serial scheduler's subscription (PuzzleTask mode 4).
package state;

public class SubscriptionState {
    public boolean cancelled;
    public boolean completed;
}
