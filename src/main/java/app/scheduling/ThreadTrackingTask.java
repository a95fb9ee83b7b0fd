/*
 * Runs a one-shot task on a Worker while recording the thread it runs on, and disposes the Worker
 * when the task finishes or throws. A disposal from that same thread on an ExecutorWorker shuts
 * the executor down directly, with its disposed flag preventing a second shutdown; every other
 * case calls the worker's dispose.
 */
package app.scheduling;

import disposables.Disposable;

import tasks.DirectTask;

import workers.ExecutorWorker;

public final class ThreadTrackingTask implements Disposable, Runnable {

    public final Runnable action;

    public final Worker worker;

    public Thread runningThread;

    public ThreadTrackingTask(DirectTask action, Worker worker) {
        this.action = action;
        this.worker = worker;
    }

    @Override
    public final void dispose() {
        if (runningThread == Thread.currentThread() && worker instanceof ExecutorWorker) {
            // disposing from the task's own thread shuts the executor down once
            ExecutorWorker executorWorker = (ExecutorWorker) worker;
            if (!executorWorker.disposed) {
                executorWorker.disposed = true;
                executorWorker.executor.shutdown();
            }
        } else {
            worker.dispose();
        }
    }

    @Override
    public final void run() {
        runningThread = Thread.currentThread();
        try {
            action.run();
        } finally {
            dispose();
            runningThread = null;
        }
    }

}
