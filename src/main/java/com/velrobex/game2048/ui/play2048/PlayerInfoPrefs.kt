package com.velrobex.game2048.ui.play2048

import android.content.Context
import android.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import util.Preconditions

/**
 * The signed-in user's Firebase uid, or null.
 */
fun getUserId(context: Context?): String? = FirebaseAuth.getInstance().currentUser?.uid

/**
 * The player's name as kept in default preferences under key.
 */
fun getPlayerName(context: Context, key: String): String? =
    PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)

/**
 * A remote-config number (a value in preferences under the same key wins).
 */
fun getConfigValue(context: Context, key: String): Int = Preconditions.getRemoteInt(context, key)
