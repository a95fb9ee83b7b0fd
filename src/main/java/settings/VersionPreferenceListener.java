package settings;

import androidx.preference.Preference;

import com.velrobex.game2048.ui.settings.SettingsActivity;

import ph.j_2;

import v3.i_2;

public final class VersionPreferenceListener implements i_2 {


    // region: properties

    public final SettingsActivity.SettingsFragment activity;

    // endregion: properties

    // region: constructors

    public VersionPreferenceListener(SettingsActivity.SettingsFragment activity) {
        this.activity = activity;
    }

    // endregion: constructors

    // region: public

    // The entry's summary shows the app's version; a click on it is handled and starts nothing.
    @Override
    public final void a(Preference preference) {
        j_2.r(preference, "preference");
    }

    // endregion: public

}
