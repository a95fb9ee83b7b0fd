package app.config;

import collections.EmptyMap;

import java.util.Map;

public final class SharedMapHolder {
    public final Map primaryMap;
    public final Map secondaryMap;
    public final Map tertiaryMap;
    public final Map quaternaryMap;
    public final Map quinaryMap;

    /**
     * All five fields point at the one EmptyMap instance, so none holds entries.
     */
    public SharedMapHolder() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.primaryMap = emptyMap;
        this.secondaryMap = emptyMap;
        this.tertiaryMap = emptyMap;
        this.quaternaryMap = emptyMap;
        this.quinaryMap = emptyMap;
    }
}
