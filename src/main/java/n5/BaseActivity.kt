package n5

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.di.BaseBindingActivity
import com.selvirix.aivi.view.base.BaseViewModel

/**
 * Base of the crop screen: after the layout is set it reads the intent's extras, sets up the views
 * and their listeners, then the toolbar.
 */
abstract class BaseActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>() {
    abstract fun readIntentExtras()

    abstract fun initViews()

    abstract fun initListeners()

    abstract fun setupToolbar()

    override fun initData() {
        readIntentExtras()
        initViews()
        initListeners()
        setupToolbar()
    }

    fun setSupportToolbar(toolbar: Toolbar) = setSupportActionBar(toolbar)
}
