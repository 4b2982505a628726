package com.selvirix.aivi.view.avatar.create

import androidx.databinding.ViewDataBinding
import app.di.BaseBindingActivity
import com.selvirix.aivi.view.base.BaseViewModel

/**
 * Base of the avatar creation screen: after the layout is bound it sets up back handling and the
 * toolbar, shows the first step (a screen made again after a turn gets its steps back from the
 * fragment manager), then runs onCreateExtra.
 */
abstract class BaseActivity<B : ViewDataBinding> : BaseBindingActivity<B, BaseViewModel>() {

    override fun initView() {
        initBackHandler()
        setupToolbar()
        if (supportFragmentManager.fragments.isEmpty()) showInitialFragment()
        onCreateExtra()
    }

    open fun initBackHandler() {}

    open fun setupToolbar() {}

    open fun showInitialFragment() {}

    open fun onCreateExtra() {}

    /** The picker is gone: the loading indicator covers the screen until the photos are checked. */
    fun closePicker() = showLoading()
}
