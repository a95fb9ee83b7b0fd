/*
 * Shows the sign-in screen and hands off to the home screen once a user is signed in. The button
 * starts the sign-in flow through the base activity, which later reports the result to
 * onUserChanged or onError. A non-null user opens HomeActivity and finishes this activity, so Back
 * does not return to the splash.
 */
package com.velrobex.game2048.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import app.binding.SplashBinding
import app.base.ResultCallback
import app.injection.HiltBaseActivity
import com.google.firebase.auth.FirebaseAuth
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.ui.home.HomeActivity
import account.SignOutCallback as SignOutEvent

class SplashActivity : HiltBaseActivity<SplashBinding, SplashViewModel>(11), ResultCallback {

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_splash

    override fun getBindingVariable() = 1

    override fun getScreenName() = "SplashActivity"

    private val viewModel: SplashViewModel by viewModels()

    private var startTime: Long = 0

    override fun createViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigator = this
        startTime = System.currentTimeMillis()

        val signInButton = findViewById<Button>(R.id.button_signin)
        signInButton.setOnClickListener { startSignInIntent() }

        val auth = FirebaseAuth.getInstance()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onUserChanged(user: YunoUser?) {

        super.onUserChanged(user)
        // A null user leaves the splash in place, so the sign-in button stays usable.
        if (user != null) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    // A failed sign-in leaves the splash signed out and says so.
    override fun onError(error: String) {
        // An empty message falls back to the generic sign-in failure text.
        showToast(error.ifEmpty { getString(R.string.sign_in_failed) })
    }

    override fun signOut(o: SignOutEvent?) {

        // The incoming event is dropped, and the base handler always receives null.
        super.signOut(null)
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        const val ZERO = 0
    }

    override fun onStop() {
        super.onStop()
    }
}
