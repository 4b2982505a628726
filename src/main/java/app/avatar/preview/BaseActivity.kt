package app.avatar.preview

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.HiltActivity
import com.selvirix.aivi.view.base.BaseViewModel

/** Base of the style preview: binds the layout, then sets up its views and listeners. */
abstract class BaseActivity : HiltActivity() {
    private var binding: ViewDataBinding? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    open fun initBinding() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun observeData() {}

    fun requireBinding(): ViewDataBinding = binding!!

    /** The toolbar becomes the action bar, with the back arrow. */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding?.lifecycleOwner = this
        initBinding()
        initViews()
        initListeners()
        observeData()
    }
}
