package base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.HiltActivity
import com.selvirix.aivi.view.base.BaseViewModel

/**
 * Base of the revision viewer: sets the layout as a data binding, shows the view model's loading
 * state and errors, then runs initData, initViews, observeViewModel and onReady in that order.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : HiltActivity() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        getViewModel().state.observe(this) { if (it == 1) showLoading() else if (it == 3) hideLoading() }
        getViewModel().errorMessage.observe(this) { showDialog(it.first, it.second) }
        initData()
        initViews()
        observeViewModel()
        onReady()
    }

    open fun initData() {}

    open fun initViews() {}

    open fun observeViewModel() {}

    open fun onReady() {}
}
