/*
 * Groups five maps that, as built here, all refer to the same read-only empty map from Kotlin's
 * emptyMap, so no entries can be added through these fields.
 */
package app.config;

import java.util.Map;

public final class SharedMapHolder {
    public final Map primaryMap;
    public final Map secondaryMap;
    public final Map tertiaryMap;
    public final Map quaternaryMap;
    public final Map quinaryMap;

    public SharedMapHolder() {
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        this.primaryMap = emptyMap;
        this.secondaryMap = emptyMap;
        this.tertiaryMap = emptyMap;
        this.quaternaryMap = emptyMap;
        this.quinaryMap = emptyMap;
    }
}
