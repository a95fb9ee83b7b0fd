// Stand-in for a serial scheduler's queued action (PuzzleTask mode 5): runs the worker's step.
package work;

public final class Action implements Runnable {
    public final Worker worker;
    public final int kind;

    public Action(Worker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        worker.run();
    }
}
