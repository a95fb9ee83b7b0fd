// Stand-in for the obfuscated name of Compose's configuration callbacks (registered on the application context): keeps the latest configuration.
package androidx.compose.ui.platform;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class f0_2 implements ComponentCallbacks {
    public Configuration configuration;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        configuration = newConfig;
    }

    @Override
    public void onLowMemory() {
    }
}
