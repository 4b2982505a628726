package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.di.BaseBindingActivity;

import com.selvirix.aivi.view.base.BaseViewModel;

import kd.b_2;

public abstract class BaseInjectActivity<T extends ViewDataBinding, R extends BaseViewModel> extends BaseBindingActivity<T, R> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseInjectActivity() {
        componentLock = new Object();
        injected = false;
        w(new ContextAvailableCallback(this));
    }

    @Override
    public final Object h() {
        // The volatile field and the lock let only one thread create the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        // Every later call goes through the same manager, created on first use.
        return this.componentManager.h();
    }

	@Override
	public final l0_2.b_2 y() {
		return id.a_2.a(this, super.y());
	}
}
