package users

import com.google.firebase.auth.FirebaseUser
import com.velrobex.auth.YunoUser

object YunoUserMapper {
    /**
     * The app user of a signed-in Firebase user, or null without one.
     */
    @JvmStatic
    fun fromFirebaseUser(firebaseUser: FirebaseUser?, idToken: String?): YunoUser? {
        if (firebaseUser == null) return null
        return YunoUser(firebaseUser.uid, firebaseUser.displayName ?: "", null, null, null, idToken)
    }
}
