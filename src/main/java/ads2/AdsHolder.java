package ads2;

import bh.m_2;

import java.util.HashMap;

/**
 * Static holder; instance is created once, in the static initializer.
 */
public final class AdsHolder {
    public static final AdsHolder instance;
    public static final m_2 adRequestLazy = new m_2(AdRequestFactory.instance);
    public static final HashMap cache = new HashMap();

    static {
        AdsHolder holder = new AdsHolder();
        instance = holder;
    }
}
