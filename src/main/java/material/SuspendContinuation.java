package material;

import java.util.Map;

public final class SuspendContinuation extends hh.c_2 {

    // region: properties

    public Object result;
    public int label;

    public final CacheLoader outer;
    public Map cache;
    public CacheLoader delegate;

    // endregion: properties

    // region: constructor

    public SuspendContinuation(CacheLoader cacheLoader, fh.d_2 completion) {
        super(completion);
        this.outer = cacheLoader;
    }

    // endregion: constructor

    // region: override hh.c_2

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this continuation as resumed before it goes back to load
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return outer.load(null, this);
    }

    // endregion: override hh.c_2
}
