// Stand-in for the obfuscated name of Cloud Firestore's Executors (gc.l_2): b = DIRECT_EXECUTOR.
package gc;

import java.util.concurrent.Executor;

public final class l_2 {
    public static final Executor b = Runnable::run;
}
