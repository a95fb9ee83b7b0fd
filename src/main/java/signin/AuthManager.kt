package signin

import android.content.Intent
import app.refresh.FetchJob
import app.refresh.RefreshUserJob
import app.valrenix.bridge.MultiTypeCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PlayGamesAuthProvider
import com.velrobex.auth.YunoUser
import kotlinx.coroutines.launch
import user.sync.UserSyncRepository
import util.Preconditions

/**
 * Play Games sign-in through Firebase Auth: the Google account's server auth code for [clientId]
 * signs in to Firebase, and the app user is kept in [userSync]. Results go to [signInCallback].
 */
class AuthManager(@JvmField val userSync: UserSyncRepository, @JvmField val clientId: String) {
    @JvmField var googleSignInClient: k7.a_2? = null
    @JvmField var firebaseAuth: FirebaseAuth? = null
    @JvmField var account: GoogleSignInAccount? = null
    @JvmField var signInCallback: CallbackWrapper? = null

    // Drops a stored user older than the cache allows, before a new sign-in.
    suspend fun prepareSignIn() = FetchJob()

    suspend fun saveUser(user: YunoUser?) = RefreshUserJob(user)

    // The result of the sign-in intent; a null intent is a cancelled sign-in.
    fun onSignInResult(data: Intent?) = signIn(GoogleSignIn.getSignedInAccountFromIntent(data))

    fun silentSignIn() = signIn(googleSignInClient!!.silentSignIn())

    private fun signIn(accountTask: Task<GoogleSignInAccount>) {
        accountTask.addOnCompleteListener { task ->
            val signedIn = if (task.isSuccessful) task.result else null
            if (signedIn == null) {
                signInCallback?.onFailure(task.exception?.message ?: "")
                return@addOnCompleteListener
            }
            account = signedIn
            val auth = firebaseAuth!!
            auth.signInWithCredential(PlayGamesAuthProvider.getCredential(signedIn.serverAuthCode))
                .addOnCompleteListener(MultiTypeCallback(this, 3) as com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult>)
        }
    }

    // Signs out of Firebase and Google and forgets the stored user.
    suspend fun signOut() {
        firebaseAuth?.signOut()
        googleSignInClient?.signOut()
        account = null
        userSync.clear()
    }

    // Deletes the Firebase user and revokes the Google account; the stored user goes with them.
    fun deleteAccount(): Task<Void>? {
        val user = firebaseAuth?.f ?: return null
        return user.delete().continueWithTask {
            if (!it.isSuccessful) return@continueWithTask it
            account = null
            Preconditions.newScope().launch { userSync.clear() }
            googleSignInClient!!.revokeAccess()
        }
    }
}
