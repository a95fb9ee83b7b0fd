// Stand-in for Timber's Forest as the merged lambdas reach it (its log call is LogDispatcher.log).
package logging;

public final class LogFacade {
    public static final LogFacade INSTANCE = new LogFacade();
}
