package app.avatar.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.di.BaseViewModelFragment;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import f8.ma0;

/**
 * Creates the Hilt component manager and the wrapped context lazily. Injection runs once per
 * instance, whichever attach callback arrives first.
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding, R extends BaseViewModel> extends BaseViewModelFragment<T, R> implements kd.b_2 {
    public volatile f_2 componentManager;
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void M(Activity activity) {
        this.Z = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContextWrapper;
        // Attaching again to a different activity fails this check, so an instance must not
        // outlive its activity.
        ma0.c(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag stops a second injection when both M and N are called.
        if (!this.injected) {
            this.injected = true;
            AvatarBillingFragmentInjector injector = (AvatarBillingFragmentInjector) h();
            AvatarBillingFragment fragment = (AvatarBillingFragment) this;
            injector.injectAvatarBillingFragment();
        }
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AvatarBillingFragmentInjector injector = (AvatarBillingFragmentInjector) h();
            AvatarBillingFragment fragment = (AvatarBillingFragment) this;
            injector.injectAvatarBillingFragment();
        }
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        // Views inflated for this fragment get a wrapped context so they can reach its component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking. The volatile field makes other threads see a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final Context n() {
        // Before attach there is neither a base context nor a wrapper, so null is returned.
        if (super.n() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override
    public final l0_2.b_2 r() {
        return id.a_2.b(this, super.r());
    }

    // Wraps the base context once so Hilt can resolve view components
    public final void ensureComponentManager() {
        // Once created, the wrapper is kept for the life of the instance.
        if (this.componentContextWrapper == null) {
            Context context = super.n();
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }
}
