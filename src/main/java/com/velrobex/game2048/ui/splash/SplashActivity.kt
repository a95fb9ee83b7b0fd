package com.velrobex.game2048.ui.splash

import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.ResultCallback
import app.injection.HiltBaseActivity
import com.google.firebase.auth.FirebaseAuth
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import user.sync.SignOutEvent

/**
 * Splash screen whose only action is the sign-in button. User changes and sign-out events go
 * straight to the base class.
 */
class SplashActivity : HiltBaseActivity<ViewDataBinding, SplashViewModel>(), ResultCallback {

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_splash

    override fun getBindingVariable() = 1

    override val screenName: String = "SplashActivity"

    private val viewModel: SplashViewModel by viewModels()

    private var startTime: Long = 0

    override fun createViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model calls back into this activity through listener, so it is set before the
        // rest of onCreate runs.
        viewModel.listener = this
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
    }

    override fun signOut(o: SignOutEvent?) {

        // The base class receives null, not the event passed in.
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
