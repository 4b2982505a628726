/*
 * Sets up each data-bound screen in onCreate: the layout becomes the content view, the binding
 * follows the activity's lifecycle, two observers watch the view model, then eight open hooks run
 * in a fixed order that a subclass fills in.
 */
package app.di

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvirix.aivi.view.base.BaseViewModel

/**
 * Base of the data-bound screens: inflates the layout, runs the screen's set-up hooks in order,
 * shows the view model's loading state and its error messages.
 */
abstract class BaseBindingActivity<T : ViewDataBinding, R : BaseViewModel> : HiltActivity() {
    /**
     * Defaults to layoutResId, which is 0; a subclass overrides one of them to name its layout.
     */
    open val layoutId: Int
        get() = layoutResId
    open val layoutResId: Int
        get() = 0
    abstract val viewModel: R
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    fun binder(): ViewDataBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        viewModel.state.observe(this, ScreenObserver(this, 0))
        viewModel.errorMessage.observe(this, FragmentObserver(this, 0))
        initData()
        handleFirstOpen()
        initView()
        observeData()
        initObserver()
        processImage()
        loadInitialData()
        showCurrentPage()
    }

    open fun initData() {}

    open fun handleFirstOpen() {}

    open fun initView() {}

    open fun observeData() {}

    open fun initObserver() {}

    open fun processImage() {}

    open fun loadInitialData() {}

    open fun showCurrentPage() {}
}
