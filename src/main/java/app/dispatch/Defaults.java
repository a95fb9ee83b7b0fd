/*
 * Holds one shared LocalValueHolder whose default supplier is DefaultValueProvider kind 0, which
 * returns null.
 */
package app.dispatch;

import locals.LocalValueHolder;

public abstract class Defaults {
    public static final LocalValueHolder defaultHolder;

    static {
        DefaultValueProvider provider = DefaultValueProvider.PROVIDER_0;
        defaultHolder = new LocalValueHolder(provider);
    }
}
