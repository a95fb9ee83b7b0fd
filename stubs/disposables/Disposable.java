// Stand-in for RxJava's Disposable: a resource or task that can be cancelled.
package disposables;

public interface Disposable {
    void dispose();
}
