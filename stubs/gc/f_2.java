// Stand-in for the obfuscated name of Cloud Firestore's AsyncQueue (gc.f_2): a its lock, b = enqueue
// (the in-memory store runs the task at once).
package gc;

public final class f_2 {
    public final Object a = new Object();

    public void b(Runnable task) {
        synchronized (a) {
            task.run();
        }
    }
}
