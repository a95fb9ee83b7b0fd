// Stand-in for Timber's Forest (Timber.Forest, the companion the Kotlin code reaches): the one in ll.b_2.
package logs;

public final class LoggerHolder {
    public static final ll.a_2 INSTANCE = ll.b_2.a;
}
