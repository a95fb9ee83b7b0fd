// Stand-in for a serial scheduler's queue (PuzzleTask modes 4 and 5): runs its actions one at a
// time in the order given; pending is the subscription waiting on it.
package work;

import async.Subscription;

import java.util.ArrayDeque;

public class SerialQueue implements TaskQueue {
    public Subscription pending;
    public Runnable current;
    private final ArrayDeque<Runnable> actions = new ArrayDeque<>();

    public void enqueue(Runnable action) {
        actions.add(action);
        if (current == null) {
            while ((current = actions.poll()) != null) {
                current.run();
            }
        }
    }
}
