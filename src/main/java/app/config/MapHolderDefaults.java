/*
 * Holds the one SharedMapHolder created when this class is first loaded.
 */
package app.config;

public abstract class MapHolderDefaults {
    public static final SharedMapHolder INSTANCE = new SharedMapHolder();
}
