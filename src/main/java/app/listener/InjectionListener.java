/*
 * Waits for the activity's context to become available and then calls the activity's inject; the
 * context it receives is not needed for that.
 */
package app.listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection.HiltBaseActivity;

/**
 * Injects the activity once it has a context.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;
    public final int index;

    public InjectionListener(HiltBaseActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
