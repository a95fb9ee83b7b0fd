/*
 * Returns the FirebaseAnalytics instance for the given context.
 */
package util

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

fun provideAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
