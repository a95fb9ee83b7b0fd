// Stand-in for what owns a serial scheduler's worker (PuzzleTask mode 5).
package work;

public class WorkerHolder {
    public Worker worker;
}
