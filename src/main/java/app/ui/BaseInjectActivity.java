/*
 * Base class for Hilt-injected binding activities. It lazily creates one ActivityComponentManager,
 * exposes its component, and sends default ViewModel creation through Hilt's activity factory. The
 * constructor registers ContextAvailableCallback, which uses generatedComponent() to inject the
 * activity.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseBindingActivity;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectActivity<T extends ViewDataBinding, R extends BaseViewModel> extends BaseBindingActivity<T, R> implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set by ContextAvailableCallback, so injection runs at most once per instance.
     */
    public boolean injected;

    public BaseInjectActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the recheck under componentLock mean
        // that threads racing here still create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed to Hilt's activity factory as its delegate.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
