package com.selvirix.aivi.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import fragment.RefreshableFragment

/**
 * Base of the Recreate tab: inflates the layout, then loads the videos, wires the views, observes
 * the view model and loads the images; the main screen's refresh reloads the images.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), RefreshableFragment {
    abstract fun getLayoutId(): Int
    abstract val viewModel: VM
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVideoFiles()
        initView()
        observeViewModel()
        reloadImages()
    }

    override fun refresh() = refreshImages()

    open fun loadVideoFiles() {}

    open fun initView() {}

    open fun observeViewModel() {}

    open fun reloadImages() {}

    open fun refreshImages() {}
}
