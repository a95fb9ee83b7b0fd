// Stand-in for Crashlytics' RemoveRepeatsStrategy / MiddleOutFallbackStrategy: keeps at most the first and last frames.
package support;

import java.util.Arrays;
import transform.Transformer;

public final class RetryPolicy implements Transformer {
    public final int maxFrames;

    /**
     * repeats and kind are ignored here, while Crashlytics' RemoveRepeatsStrategy drops repeated
     * frames.
     */
    public RetryPolicy(int maxFrames, int repeats, int kind) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] transform(StackTraceElement[] trace) {
        if (trace.length <= maxFrames) {
            return trace;
        }
        StackTraceElement[] trimmed = Arrays.copyOf(trace, maxFrames);
        System.arraycopy(trace, trace.length - maxFrames / 2, trimmed, maxFrames - maxFrames / 2, maxFrames / 2);
        return trimmed;
    }
}
