package ui

import androidx.databinding.ViewDataBinding
import app.di.BaseBindingActivity
import com.selvirix.aivi.view.base.BaseViewModel

/** Base of the avatar detail screen: reads its extras, sets up, observes, then requests. */
abstract class BaseActivity<T : ViewDataBinding, R : BaseViewModel> : BaseBindingActivity<T, R>() {
    open fun readIntentExtras() {}

    open fun setupView() {}

    open fun observeViewModel() {}

    open fun requestAvatar() {}

    override fun initData() = readIntentExtras()

    override fun initView() = setupView()

    override fun observeData() = observeViewModel()

    override fun loadInitialData() = requestAvatar()
}
