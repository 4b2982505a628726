/*
 * A base activity that lazily builds one Hilt component manager, injects dependencies once when
 * its context becomes available, and creates its default view models through Hilt's activity
 * factory.
 */
package app.walkthrough;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseBindingActivity;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity<T extends ViewDataBinding, R extends BaseViewModel>
        extends BaseBindingActivity<T, R> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked lock in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ContextAvailableListener checks and sets this flag so injection runs at most once.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor, so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited default factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
