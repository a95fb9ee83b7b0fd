/*
 * Base for schedulers: subclasses supply Workers, and the direct methods create a fresh Worker per
 * call, schedule one task on it and return a handle whose disposal disposes that worker.
 */
package app.scheduling;

import java.util.concurrent.TimeUnit;

import actions.Action;

import disposables.Disposable;

import internal.EmptyDisposable;

import tasks.DirectTask;

public abstract class Scheduler {

    public static final long DRIFT_TOLERANCE_NANOS;

    static {
        final String PROPERTY_DRIFT = "rx2.scheduler.drift-tolerance";

        // Read once at class load as whole minutes, default 15; a value of 15 becomes
        // 900,000,000,000 nanoseconds.
        DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong(PROPERTY_DRIFT, 15));

    }

    public abstract Worker createWorker();


    public Disposable scheduleDirect(DirectTask run) {
        return scheduleDirect(run, TimeUnit.NANOSECONDS);
    }


    public Disposable scheduleDirect(DirectTask task, TimeUnit unit) {
        final Worker worker = this.createWorker();

        final ThreadTrackingTask tracker = new ThreadTrackingTask(task, worker);

        worker.scheduleTask(tracker, 0L, unit);

        return tracker;

    }

    public Disposable schedulePeriodicallyDirect(Action run, long initialDelay, long period, TimeUnit unit) {
        final Worker w = createWorker();

        final DisposableTask periodicTask = new DisposableTask(run, w);

        Disposable d = w.schedulePeriodically(periodicTask, initialDelay, period, unit);
        // An EmptyDisposable.INSTANCE from the worker is passed back as is; otherwise the wrapper
        // is returned, since disposing it marks it disposed and disposes the worker.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return periodicTask;
    }


}
