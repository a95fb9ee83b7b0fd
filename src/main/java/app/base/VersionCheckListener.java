/*
 * Receives the remote "latest_version_number" value for BaseAppViewModel.checkForUpdate, parses it
 * and compares it with versionCode to set updateRequired on the view model.
 */
package app.base;

import config.RemoteConfigListener;

public final class VersionCheckListener implements RemoteConfigListener {
    public final BaseAppViewModel viewModel;
    public int versionCode;

    public VersionCheckListener(BaseAppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // A newer published version makes the screen offer the update.
    @Override
    public void onValue(String key, String value) {
        long latest;
        try {
            latest = Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            // A null or non-numeric value throws inside the try and leaves updateRequired
            // unchanged.
            return;
        }
        viewModel.updateRequired = latest > versionCode;
        if (viewModel.updateRequired && viewModel.navigator instanceof ResultCallback) {
            ((ResultCallback) viewModel.navigator).onResult(true);
        }
    }
}
