/*
 * Abstract task executor: subclasses implement delayed scheduling, and this base builds immediate
 * and periodic scheduling on top of it. Periodic scheduling hands a PeriodicTask a
 * SequentialDisposable that the task refills with each next run.
 */
package app.scheduling;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import disposables.SequentialDisposable;

import internal.EmptyDisposable;

public abstract class Worker implements Disposable {


    public abstract Disposable scheduleTask(Runnable run, long delay, TimeUnit unit);

    public static long nowIn(TimeUnit unit) {
        // Wall-clock time at millisecond resolution, so nanosecond readings are whole milliseconds
        // times 1,000,000.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public void schedule(Runnable run) {
        scheduleTask(run, 0L, TimeUnit.NANOSECONDS);
    }

    public final Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final SequentialDisposable first = new SequentialDisposable();

        final SequentialDisposable sd = new SequentialDisposable(first);

        final Runnable decoratedRun = run;

        long periodInNanoseconds = unit.toNanos(period);
        long firstNowNanoseconds = nowIn(TimeUnit.NANOSECONDS);
        long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

        Disposable d = scheduleTask(new PeriodicTask(this, firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds),
                initialDelay, unit);

        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        // The returned sd wraps first, which holds the first run's handle; after each run
        // PeriodicTask swaps a new handle into sd.
        first.replace(d);

        return sd;
    }

}
