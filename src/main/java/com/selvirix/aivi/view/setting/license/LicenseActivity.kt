/*
 * Shows the licence list, and the toolbar's back arrow closes the screen.
 */
package com.selvirix.aivi.view.setting.license

import androidx.activity.viewModels
import app.databinding.ToolbarRecyclerBindingBase
import app.di.BaseBindingActivity
import com.selvirix.aivi.R

/** The open-source licences of the libraries the app ships. */
class LicenseActivity : BaseBindingActivity<ToolbarRecyclerBindingBase, LicenseViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_license

    override val viewModel: LicenseViewModel by viewModels()

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun observeData() {
        // Each list the view model posts gets a new LicenseAdapter rather than an update to the
        // old one, so every row is bound again.
        viewModel.licenses.observe(this) { binding.rvLicense.adapter = LicenseAdapter(it) }
    }
}
