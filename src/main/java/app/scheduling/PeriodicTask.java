/*
 * Reschedules itself after each run so a task repeats at a fixed period on its Worker, with ticks
 * kept aligned to a start time. Each newly scheduled run replaces the previous one inside the
 * shared SequentialDisposable, so disposing that container stops the cycle.
 */
package app.scheduling;

import java.util.concurrent.TimeUnit;

import disposables.SequentialDisposable;

public final class PeriodicTask implements Runnable {
    public final Runnable task;

    public final SequentialDisposable disposable;

    public final long periodNanos;

    public final Worker outer;

    public long count;
    public long startTimeNanos;
    public long lastTimeNanos;

    public PeriodicTask(Worker outer, long startTimeNanos,
                 Runnable task,
                 long nowNanos, SequentialDisposable disposable,
                 long periodNanos) {
        this.outer = outer;
        this.task = task;
        this.disposable = disposable;
        this.periodNanos = periodNanos;
        this.lastTimeNanos = nowNanos;
        this.startTimeNanos = startTimeNanos;
    }

    @Override
    public final void run() {
        task.run();

        SequentialDisposable disp = this.disposable;

        if (disp.isDisposed()) {
            return;
        }

        TimeUnit u = TimeUnit.NANOSECONDS;

        long nextTick;

        long nowNanos = Worker.nowIn(u);

        // clock moved outside the tolerated drift: restart the schedule from now
        if (Scheduler.DRIFT_TOLERANCE_NANOS + nowNanos < lastTimeNanos
                || nowNanos >= lastTimeNanos + periodNanos + Scheduler.DRIFT_TOLERANCE_NANOS) {

            // Rebasing example: with period 100, now 5000 and count becoming 3, nextTick is 5100
            // and startTimeNanos 4800, so the following tick is 4800 + 4*100 = 5200.
            nextTick = nowNanos + periodNanos;
            startTimeNanos = nextTick - (periodNanos * (++count));

        } else {

            // The normal case keeps ticks on a fixed grid: start 1000, period 100 and count 0 give
            // 1100, however late this run began.
            nextTick = startTimeNanos + (++count) * periodNanos;
        }
        lastTimeNanos = nowNanos;

        long delay = nextTick - nowNanos;

        disp.replace(outer.scheduleTask(this, delay, u));
    }
}
