/*
 * Subclasses supply the layout id and view model and override only the empty hooks they need;
 * getViewBinding and getBinding return the same binding.
 */
package app.revision.create;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.view.base.BaseViewModel;

import app.di.HiltActivity;

/**
 * Base of the revision screen: sets the layout as a data binding, shows the view model's loading
 * state and errors, then runs loadImage, initViews, observeViewModel and fetchData in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends HiltActivity {
    private B viewBinding;

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public B getViewBinding() {
        return viewBinding;
    }

    public B getBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the observers and hooks, since the binding stays null until this line
        // and anything reading it earlier gets null.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewBinding.setLifecycleOwner(this);
        getViewModel().getState().observe(this, state -> {
            // State 1 shows the loading indicator and 3 hides it; any other value leaves it as it
            // is.
            if (state == 1) showLoading();
            else if (state == 3) hideLoading();
        });
        // The message arrives as a pair whose first and second parts become the dialog's two
        // arguments.
        getViewModel().getErrorMessage().observe(this, message -> showDialog(message.getFirst(), message.getSecond()));
        loadImage();
        initViews();
        observeViewModel();
        fetchData();
    }

    public void loadImage() {}

    public void initViews() {}

    public void observeViewModel() {}

    public void fetchData() {}

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard is left alone.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
