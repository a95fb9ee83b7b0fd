// Stand-in for RxJava's Action: a task to run.
package actions;

public interface Action extends Runnable {
}
