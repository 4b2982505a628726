package app.avatar.upload

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.BaseFragment
import app.dialog.ConfirmDialog
import com.selvirix.aivi.view.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the upload step, with its own fragment component so that `by viewModels()` gets the app's
 * view models. Once the layout is bound it sets up the animators, binds the views, observes the
 * view model and starts the upload.
 */
abstract class BaseUploadFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B, VM>(),
    GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun initViews() {
        setupAnimators()
        bindViews()
    }

    override fun observeData() = observeViewModel()

    override fun onFirstShow() = startUpload()

    /** Shows a dialog; onResult learns whether the user confirmed. */
    fun showDialog(title: String?, message: String, showCancel: Boolean?, positiveText: String?, negativeText: String?, onResult: (Boolean) -> Unit) =
        ConfirmDialog(title, message, showCancel, positiveText, negativeText) { isCanceled -> onResult(!isCanceled) }
            .show(childFragmentManager, null)

    abstract fun setupAnimators()

    abstract fun bindViews()

    abstract fun observeViewModel()

    abstract fun startUpload()
}
