package app.avatar.mypack

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.di.BaseBindingActivity
import com.selvirix.aivi.view.base.BaseViewModel

/** Base of My pack: reads its arguments, sets up the toolbar, observes, then starts loading. */
abstract class BaseMvvmActivity<T : ViewDataBinding, R : BaseViewModel> : BaseBindingActivity<T, R>() {
    open fun initArguments() {}

    open fun setupToolbar() {}

    open fun startLoading() {}

    override fun initData() = initArguments()

    override fun initView() = setupToolbar()

    override fun loadInitialData() = startLoading()

    /** The toolbar becomes the action bar, with the back arrow. */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
