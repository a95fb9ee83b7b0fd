package support

import android.app.Activity

/**
 * Ends a screen's setup: the action bar title and up button set in onCreate are shown.
 */
fun finishScreenSetup(activity: Activity?) {
    activity?.invalidateOptionsMenu()
}
