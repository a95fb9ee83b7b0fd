package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Resource lookups for the bindings; id 0 (no view model yet) gives no drawable.
 */
public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
