// Stand-in for Glide's Executors (obfuscated d6.f_2): a = the main-thread executor.
package d6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
