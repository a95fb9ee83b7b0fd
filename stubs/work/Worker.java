// Stand-in for a serial scheduler's worker (PuzzleTask mode 5): its step runs on its queue.
package work;

public abstract class Worker implements Runnable {
    public TaskQueue queue;
}
