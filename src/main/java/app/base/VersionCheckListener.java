package app.base;

/**
 * Carries the view model into the version check started by checkForUpdate.
 */
public final class VersionCheckListener {
    public final BaseAppViewModel viewModel;

    public VersionCheckListener(BaseAppViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
