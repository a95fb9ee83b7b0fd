// Stand-in for Crashlytics' CrashlyticsNativeComponent: what answers flag lookups once it is there.
package app.flags;

import flag.Flag;

public interface FlagSource {
    Flag getFlag(String key);

    boolean isReady();

    boolean isEnabled(String key);
}
