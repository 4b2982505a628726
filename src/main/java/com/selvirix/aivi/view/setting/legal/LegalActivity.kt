package com.selvirix.aivi.view.setting.legal

import androidx.activity.viewModels
import app.databinding.RecyclerToolbarBaseBinding
import app.di.BaseBindingActivity
import app.di.FragmentObserver
import app.di.ScreenObserver
import com.selvirix.aivi.R

/**
 * Terms and policies: the legal pages open in the web view, the licence entry opens the licence
 * list.
 */
class LegalActivity : BaseBindingActivity<RecyclerToolbarBaseBinding, LegalViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_legal

    override val viewModel: LegalViewModel by viewModels()

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun observeData() {
        viewModel.legalItems.observe(this, FragmentObserver(this, 2))
        viewModel.licenseItems.observe(this, ScreenObserver(this, 2))
    }

    companion object
}
