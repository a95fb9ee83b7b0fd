// Stand-in for Timber's Forest (Timber.Forest, the companion the Kotlin code reaches).
package logs;

public final class LoggerHolder {
    public static final LoggerHolder INSTANCE = new LoggerHolder();
}
