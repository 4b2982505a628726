package navigation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.NavigationBindingBase
import app.di.HiltActivity
import com.selvirix.aivi.view.base.BaseViewModel

/**
 * Base of the bottom-navigation screen: inflates its layout into binding, then runs the screen's
 * set-up hooks in order.
 */
abstract class BaseNavigationActivity : HiltActivity() {
    lateinit var binding: NavigationBindingBase

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    open fun initData() {}

    open fun initViews() {}

    open fun observeViewModel() {}

    open fun onReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initData()
        initViews()
        observeViewModel()
        onReady()
    }
}
