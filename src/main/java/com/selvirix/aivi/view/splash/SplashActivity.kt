package com.selvirix.aivi.view.splash

import androidx.activity.viewModels
import app.databinding.EmptyBaseBinding
import app.di.BaseBindingActivity
import app.screens.StartupHandler
import com.selvirix.aivi.R

/**
 * The launcher: runs the start-up (version check, log-in or sign-up) and moves on to the main
 * screen or the walkthrough.
 */
class SplashActivity : BaseBindingActivity<EmptyBaseBinding, SplashViewModel>() {
    override val layoutId: Int = R.layout.activity_splash
    override val viewModel: SplashViewModel by viewModels()

    override fun observeData() {
        viewModel.loginStatus.observe(this, StartupHandler(this))
    }

    override fun loadInitialData() {
        viewModel.autoLogin()
    }
}
