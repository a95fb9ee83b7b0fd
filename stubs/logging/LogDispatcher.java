// Stand-in for Timber's debug log call: hands on to ll.a_2 (Timber).
package logging;

public final class LogDispatcher {
    public static void log(Object[] args) {
        ll.a_2.a(args);
    }
}
