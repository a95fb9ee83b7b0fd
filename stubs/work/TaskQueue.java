// Stand-in for a worker's task queue in a serial scheduler's internals (PuzzleTask mode 5).
package work;

public interface TaskQueue {
}
