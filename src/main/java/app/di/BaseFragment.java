/*
 * Gives data-bound fragments a fixed setup path. onCreateView inflates the subclass's layout into
 * a binding tied to the view's lifecycle, and onViewCreated then calls the four setup hooks once
 * for each new view. The binding lives in one field that getBinding returns; it is null before the
 * first onCreateView and is replaced on every later one. All five hooks are empty here, so
 * subclasses override only the ones they need.
 */
package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvirix.aivi.view.base.BaseViewModel;

/**
 * Base of the data-bound fragments: inflates the layout, then runs setupData, initViews,
 * observeData and onFirstShow in that order; onReleaseResources runs when the view goes.
 */
public abstract class BaseFragment<T extends ViewDataBinding, R extends BaseViewModel> extends Fragment {
    private T binding;

    public abstract int getLayoutId();

    public abstract R getViewModel();

    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupData();
        initViews();
        observeData();
        onFirstShow();
    }

    @Override
    public void onDestroyView() {
        onReleaseResources();
        super.onDestroyView();
    }

    /** Stops what the fragment runs on screen. */
    public void onStopUi() {
        // onReleaseResources can therefore run twice, once here and again in onDestroyView, so
        // overrides must cope with being called a second time.
        onReleaseResources();
    }

    public void setupData() {
    }

    public void initViews() {
    }

    public void observeData() {
    }

    public void onFirstShow() {
    }

    public void onReleaseResources() {
    }
}
