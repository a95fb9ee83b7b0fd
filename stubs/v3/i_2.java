// Obfuscated androidx.preference Preference.OnPreferenceClickListener as the app implements it: a = the
// click; the click is always handled.
package v3;

import androidx.preference.Preference;

public interface i_2 extends Preference.OnPreferenceClickListener {
    void a(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        a(preference);
        return true;
    }
}
