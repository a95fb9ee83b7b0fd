// Stand-in for the obfuscated name of Play services' Wrappers/PackageManagerWrapper (v7.b_2):
// a(context) the wrapper, c(flags, packageName) = getPackageInfo.
package v7;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public PackageInfo c(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
