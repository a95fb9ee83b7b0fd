// Stand-in for Crashlytics' MiddleOutFallbackStrategy chain: runs each trimming strategy in turn.
package chain;

import transform.Transformer;

public final class TransformChain implements Transformer {
    public final Transformer[] transformers;

    public TransformChain(Transformer[] transformers) {
        this.transformers = transformers;
    }

    @Override
    public StackTraceElement[] transform(StackTraceElement[] trace) {
        for (Transformer transformer : transformers) {
            trace = transformer.transform(trace);
        }
        return trace;
    }
}
