/*
 * Sends a named Firebase Analytics event whose only parameter is the description string, through
 * the shared analytics instance.
 */
package app.proto

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    // Logs an event with its description.
    @JvmStatic
    fun logEvent(context: Context, name: String, description: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, Bundle().apply { putString("description", description) })
    }
}
