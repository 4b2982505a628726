/*
 * Base activity that owns a Hilt activity component and sends default view-model creation through
 * Hilt, with shared loading and dialog helpers. The component manager is made on the first
 * generatedComponent call and then reused. The loading dialog is built on the first showLoading
 * and reused afterwards. Every dialog helper ends in showMessageDialog.
 */
package app.di

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dialog.ConfirmDialog
import com.selvirix.aivi.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What every screen of the app shares: its activity component, through which `by viewModels()`
 * gets the app's view models, a loading indicator and the confirm dialog.
 */
abstract class HiltActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    private var loading: Dialog? = null

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    fun showLoading() {
        if (loading == null) {
            loading = Dialog(this).apply {
                setContentView(R.layout.view_indicator)
                // Because it is not cancelable, a back press or an outside tap leaves it showing;
                // only hideLoading closes it.
                setCancelable(false)
            }
        }
        loading?.show()
    }

    fun hideLoading() {
        loading?.dismiss()
    }

    /** Shows a dialog; onResult, if given, learns whether the user confirmed. */
    fun showMessageDialog(
        title: String? = null,
        message: String,
        showCancel: Boolean? = null,
        onResult: ((Boolean) -> Unit)? = null,
    ) {
        // The dialog reports a cancel flag, which is inverted into a confirmed flag. For example,
        // if the user confirms, isCanceled is false and onResult gets true.
        ConfirmDialog(title, message, showCancel, null, null) { isCanceled -> onResult?.invoke(!isCanceled) }
            .show(supportFragmentManager, null)
    }

    fun showDialog(title: String?, message: String) = showMessageDialog(title, message, false)

    fun showAlertDialog(title: String?, message: String, isAction: Boolean? = null, onResult: ((Boolean) -> Unit)? = null) =
        showMessageDialog(title, message, isAction, onResult)

    fun showConfirmDialog(title: String?, message: String, isAction: Boolean?, onResult: (Boolean) -> Unit) =
        showMessageDialog(title, message, isAction, onResult)
}
