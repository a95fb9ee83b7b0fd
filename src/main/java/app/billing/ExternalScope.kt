package app.billing

import android.app.Activity

/** The activity an outside flow (such as a purchase) runs in, if any. */
class ExternalScope {
    var activity: Activity? = null

    companion object {
        @Volatile
        private var instance: ExternalScope? = null

        @JvmStatic
        fun getOrCreate(): ExternalScope =
            instance ?: synchronized(this) { instance ?: ExternalScope().also { instance = it } }
    }
}
