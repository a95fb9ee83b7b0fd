// Stand-in for Crashlytics' IdManager: the installer package name and the pattern stripped from device strings.
package crash;

import android.content.Context;
import installs.Installations;

public final class AppIdProvider {
    public static final String FORBIDDEN_PATTERN = java.util.regex.Pattern.quote("/");
    public final Context context;
    public final String packageName;

    public AppIdProvider(Context context, String packageName, Installations installations, TaskRegistry arbiter) {
        this.context = context;
        this.packageName = packageName;
    }

    public String installerName() {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }
}
