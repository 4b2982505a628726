/*
 * Provides Hilt injection for a BaseFragment. On attach it wraps the fragment's context in a
 * FragmentContextWrapper, creates the FragmentComponentManager lazily, and injects once through
 * AvatarBillingFragmentInjector. getContext, the layout inflater and the default ViewModel factory
 * all go through Hilt, so views and view models built from this fragment see the same component.
 * ensureComponentManager has to run before the wrapper is read, and both onAttach overloads call
 * it before injecting.
 */
package app.avatar.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<T extends ViewDataBinding, R extends BaseViewModel> extends BaseFragment<T, R> implements GeneratedComponentManager {
    /**
     * This is volatile because generatedComponent reads it outside the lock in a double-checked
     * creation.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays null until ensureComponentManager first runs with an attached context. After that
     * getContext returns it instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // Throws IllegalStateException if an earlier attach made a wrapper for a different
        // activity. This catches a fragment instance that is attached again to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag stops a second injection when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            // The generated component is assumed to implement AvatarBillingFragmentInjector. Any
            // other type fails the cast.
            AvatarBillingFragmentInjector injector = (AvatarBillingFragmentInjector) generatedComponent();
            injector.injectAvatarBillingFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AvatarBillingFragmentInjector injector = (AvatarBillingFragmentInjector) generatedComponent();
            injector.injectAvatarBillingFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that can reach Hilt components tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach, both contexts are null and null is returned, as a plain fragment
        // would return.
        if (super.getContext() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the standard factory, which it keeps as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the base context once so Hilt can resolve view components
    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built only once. A later attach keeps the first wrapper, which is why
            // onAttach(Activity) checks that its activity matches.
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }
}
