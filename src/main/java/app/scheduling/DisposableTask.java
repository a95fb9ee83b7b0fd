/*
 * Wraps a task so it can be cancelled, in one of two modes fixed by the constructor. Mode 0 runs
 * an action for a Worker and disposes that worker on cancel or on failure. Mode 1 runs a task
 * posted to an Android Handler and removes its pending callbacks on cancel. The same object is the
 * Runnable given to the target and the Disposable handed back to callers.
 */
package app.scheduling;

import actions.Action;

import android.os.Handler;

import util.Preconditions;

import disposables.Disposable;

import exceptions.ExceptionHelper;

import app.support.SupportUtils;

public final class DisposableTask implements Disposable, Runnable {


    public final Runnable task;
    public final Object target;
    // 0: runs on a Worker target, 1: posted to a Handler target
    public final int mode;
    /**
     * Volatile so that a dispose on another thread is seen by run; only mode 0 checks it before
     * running the task.
     */
    public volatile boolean disposed;

    public DisposableTask(Action action, Worker worker) {
        this.mode = 0;
        this.task = action;
        this.target = worker;
    }

    public DisposableTask(Handler handler, Runnable task) {

        this.mode = 1;
        this.target = handler;
        this.task = task;
    }


    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                disposed = true;
                ((Worker) target).dispose();
                break;
            default:
                ((Handler) target).removeCallbacks(this);
                disposed = true;
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    if (!disposed) {
                        task.run();
                    }
                } catch (Throwable t) {
                    SupportUtils.rethrowIfFatal(t);
                    ((Worker) target).dispose();
                    throw ExceptionHelper.wrapOrThrow(t);
                }
                break;
            default:

                try {
                    task.run();
                } catch (Throwable e) {
                    Preconditions.reportUnhandled(e);
                }


                break;
        }
    }


}
