package app.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.di.HiltActivity
import com.selvirix.aivi.view.base.BaseViewModel
import fragment.RefreshableFragment

/**
 * Base of the More tab: inflates the layout, then sets up sign-in, the version label, the
 * listeners, the view model's observers and the data; its confirm dialog is the host screen's.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), RefreshableFragment {
    abstract val layoutId: Int
    abstract val viewModel: VM
    lateinit var binding: B

    val viewBinding: B
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureGoogleSignIn()
        setVersionLabel()
        bindListeners()
        observeViewModel()
        loadInitialData()
    }

    override fun refresh() = loadInitialData()

    open fun configureGoogleSignIn() {}

    open fun setVersionLabel() {}

    open fun bindListeners() {}

    open fun observeViewModel() {}

    open fun loadInitialData() {}

    /** Asks through the host screen's confirm dialog; onResult learns whether the user confirmed. */
    fun showConfirmDialog(title: String? = null, message: String, showCancel: Boolean? = null, onResult: (Boolean) -> Unit) =
        (requireActivity() as HiltActivity).showConfirmDialog(title, message, showCancel, onResult)
}
