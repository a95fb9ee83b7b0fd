// Stand-in for Timber's Forest as the merged lambdas reach it: the one in ll.b_2.
package logging;

public final class LogFacade {
    public static final ll.a_2 INSTANCE = ll.b_2.a;
}
