/*
 * Keeps one consent manager per process and turns the callback-based consent update of its
 * ConsentHelper into suspend and boolean calls. getInstance creates the manager lazily on the
 * application context. The update, privacy-option and form methods need consentInfo to be set and
 * to be a ConsentHelper. While it is null they return false or report error -1. adsUiHelper is
 * lateinit, and isAdFree checks that it is assigned before reading its repository flag.
 */
package ads

import ads2.ConsentHelper
import ads2.InterstitialManager
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.dispatch.FunctionBlock
import com.google.android.ump.ConsentInformation
import consent.ConsentState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ll.a_2
import kotlin.coroutines.resume

class ConsentManager(
    val context: Context
) {

    /**
     * Null until assigned from outside; each method checks it first and then casts it to
     * ConsentHelper, which throws ClassCastException for any other ConsentState.
     */
    var consentInfo: ConsentState? = null

    lateinit var adsUiHelper: InterstitialManager

    var consentRequired: Boolean = false

    var tag: String? = null

    var adMobAppId: String? = null

    var debugMode: Boolean = false

    suspend fun requestConsentInfoUpdate(activity: FragmentActivity): Boolean {
        val status = consentInfo ?: return false
        val helper = status as ConsentHelper
        // Suspends until the success or failure block resumes the continuation; an uninitialised
        // helper resumes false at once without sending a request.
        return suspendCancellableCoroutine<Boolean> { continuation ->
            if (helper.initialized.get()) {
                helper.requestConsentUpdate(
                    activity,
                    FunctionBlock(16, helper, continuation),
                    ConsentFailureBlock(7, helper, continuation)
                )
            } else {
                a_2.b()
                continuation.resume(false)
            }
        }
    }

    fun isPrivacyOptionsRequired(): Boolean {
        val info = consentInfo ?: return false
        val helper = info as ConsentHelper
        if (!helper.initialized.get()) {
            a_2.b()
            return false
        }
        val status =
            helper.consentInformation.getPrivacyOptionsRequirementStatus()
        a_2.a()
        // Only REQUIRED gives true; any other status gives false.
        return status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    fun showPrivacyOptionsForm(
        reset: Boolean,
        activity: Activity,
        onError: (Int, String) -> Unit,
        onShouldReturn: () -> Unit
    ) {
        val consent = consentInfo

        if (consent == null) {
            onError(
                -1,
                "Ads consent helper has not been initialised"
            )
            return
        }
        // The loader gets this manager and both callbacks to handle success; the error lambda
        // below casts code and message, throwing unless they are Int and String.
        val callback = PrivacyOptionsLoader(
            consent,
            reset,
            activity,
            onShouldReturn,
            this,
            onError
        )

        (consent as ConsentHelper).requestConsentUpdate(activity, callback, { code, message -> onError(code as Int, message as String) })

    }

    companion object {
        @Volatile
        var INSTANCE: ConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentManager =
            INSTANCE ?: synchronized(this) {
                // Checking again inside the lock keeps two threads that both saw null from each
                // building a manager.
                INSTANCE ?: ConsentManager(context.applicationContext).also { INSTANCE = it }
            }

        // True when the player has paid to remove ads (user_has_paid_to_remove_ads).
        @JvmStatic
        fun isAdFree(context: Context): Boolean {
            val manager = getInstance(context)
            // Answers false while adsUiHelper is unassigned.
            if (!manager::adsUiHelper.isInitialized) return false
            // runBlocking holds the calling thread until the flag flow emits once; the answer is
            // that first flag negated.
            return !runBlocking { manager.adsUiHelper.repository.createFlagFlow().first() }
        }
    }


}
