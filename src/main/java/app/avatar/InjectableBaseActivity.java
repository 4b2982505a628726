/*
 * Gives subclasses a Hilt activity component built lazily, plus Hilt's view model factory wrapped
 * around the default one. The constructor registers ViewerInjector, which injects the activity
 * when its context becomes available.
 */
package app.avatar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseBindingActivity;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableBaseActivity<T extends ViewDataBinding, R extends BaseViewModel> extends BaseBindingActivity<T, R> {
    /**
     * Volatile so a manager built under the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableBaseActivity() {
        addOnContextAvailableListener(new ViewerInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check stops two threads that both saw null from
        // creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
