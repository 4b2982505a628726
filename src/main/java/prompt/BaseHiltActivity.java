/*
 * Gives data-binding activities a Hilt component that is built lazily, along with a toolbar
 * helper. The constructor registers a ContextAvailableListener, which calls generatedComponent and
 * injects once the context is ready, guarded by the injected flag. generatedComponent creates the
 * ActivityComponentManager under componentLock and then returns its component. The default
 * ViewModel factory is wrapped by Hilt's activity factory so that ViewModels resolve through that
 * component.
 */
package prompt;

import app.di.BaseBindingActivity;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity<T extends ViewDataBinding, R extends BaseViewModel> extends BaseBindingActivity<T, R> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** Makes the toolbar the screen's action bar, with the back arrow. */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
