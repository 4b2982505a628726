package app.revision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.selvirix.aivi.view.base.BaseViewModel
import fragment.RefreshableFragment

/**
 * Base of the Revision tab: inflates the layout, then loads the videos, wires the listeners,
 * observes the view model and loads the data; the main screen's refresh reloads the data.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), RefreshableFragment {
    abstract val layoutId: Int
    abstract val viewModel: VM
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVideoFiles()
        setupListeners()
        observeViewModel()
        loadData()
    }

    override fun refresh() = refreshData()

    open fun loadVideoFiles() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    open fun loadData() {}

    open fun refreshData() {}
}
