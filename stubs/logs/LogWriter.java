// Stand-in for Timber's static logging calls as the decompiled Kotlin calls them: hands on to ll.a_2 (Timber).
package logs;

public final class LogWriter {
    public static void debug(Object[] args) {
        ll.a_2.a(args);
    }

    public static void error(Object[] args) {
        ll.a_2.b(args);
    }
}
