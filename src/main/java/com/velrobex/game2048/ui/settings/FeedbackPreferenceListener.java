/*
 * Opens the system app chooser with a prefilled feedback e-mail when a settings preference is
 * used. The settings fragment passed to the constructor is kept and starts the chooser, so a()
 * needs that fragment to be attached to an activity.
 */
package com.velrobex.game2048.ui.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import ph.j_2;

import v3.i_2;

public final class FeedbackPreferenceListener implements i_2 {


    // region: properties

    public final SettingsActivity.SettingsFragment activity;

    // endregion: properties

    // region: constructors

    public FeedbackPreferenceListener(SettingsActivity.SettingsFragment activity) {
        this.activity = activity;
    }

    // endregion: constructors

    // region: public

    // Opens an e-mail chooser with a prefilled feedback message
    @Override
    public final void a(Preference preference) {
        j_2.r(preference, "preference");

        String mailUrl = "mailto";
        String email = "feedback@mail.example";
        String subject = "2048 Multi - Feedback";
        String defaultMessage = "Hello,";
        // ACTION_SENDTO with the bare mailto: URI from Uri.fromParts limits matching apps to mail
        // handlers. The recipient, subject and body go in extras instead of in the URI.
        Intent mailTo = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(mailUrl, "", null));
        mailTo.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        mailTo.putExtra(Intent.EXTRA_SUBJECT, subject);
        mailTo.putExtra(Intent.EXTRA_TEXT, defaultMessage);
        String chooserTitle = "Email:";
        // The chooser makes the system ask for an app every time instead of using a saved default.
        Intent chooserIntent = Intent.createChooser(mailTo, chooserTitle);
        this.activity.startActivity(chooserIntent);
    }

    // endregion: public

}
