package app.avatar2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.HiltActivity
import com.selvirix.aivi.view.base.BaseViewModel
import fragment.RefreshableFragment
import ui.BaseFragment

/**
 * Base of the avatar tab: registers the result launcher, inflates the layout, shows the view
 * model's errors through the host screen's dialog, sets up the views, observes, then loads; coming
 * back to the tab loads again.
 */
abstract class VmFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment(), RefreshableFragment {
    abstract val layoutId: Int
    abstract val viewModel: VM
    lateinit var binding: B

    open fun initActivityResultLauncher() {}

    open fun observeViewModel() {}

    open fun initViews() {}

    open fun onCleanup() {}

    open fun loadAvatars() {}

    override fun refresh() = loadAvatars()

    /** Asks with the confirm dialog; positiveAction learns whether the user confirmed. */
    fun showConfirmDialog(message: String, title: String?, showCancel: Boolean?, positiveAction: (Boolean) -> Unit) =
        showDialog(title, message, showCancel, null, null, positiveAction)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivityResultLauncher()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errorMessage.observe(viewLifecycleOwner) { (requireActivity() as HiltActivity).showDialog(it.first, it.second) }
        initViews()
        observeViewModel()
        loadAvatars()
    }

    override fun onDestroyView() {
        onCleanup()
        super.onDestroyView()
    }
}
