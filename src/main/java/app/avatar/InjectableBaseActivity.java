package app.avatar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.di.BaseBindingActivity;

import com.selvirix.aivi.view.base.BaseViewModel;

public abstract class InjectableBaseActivity<T extends ViewDataBinding, R extends BaseViewModel> extends BaseBindingActivity<T, R> implements kd.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableBaseActivity() {
        // The injector is registered in the constructor, so it is in place before any later
        // callback can fire.
        w(new ViewerInjector(this));
    }

    @Override // kd.b_2
    public final Object h() {
        // Double-checked locking: componentManager is volatile, and the second null check under
        // lock ensures only one instance is created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final l0_2.b_2 y() {
        return id.a_2.a(this, super.y());
    }
}
