// Stand-in for the Runnable that RxJava's Scheduler.scheduleDirect runs.
package tasks;

public interface DirectTask extends Runnable {
}
