package avatar.select;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import f8.ma0;

import app.di.BaseFragment;

/**
 * Base fragment that builds its Hilt component lazily, wraps its context for injection, and
 * injects once on first attach.
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding, R extends BaseViewModel>
        extends BaseFragment<T, R> implements kd.b_2 {

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep the old wrapper, so
        // this check rejects that case.
        ma0.c(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag stops a second injection, since the Context overload of onAttach also calls the
        // Activity overload for one attach.
        if(!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) h();
            AvatarSelectImageFragment fragment = (AvatarSelectImageFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) h();
            AvatarSelectImageFragment fragment = (AvatarSelectImageFragment) this;
            component.inject();
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment, so view-level injection can reach
        // it.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context activityContext = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(activityContext, this);
        }
    }

    @Override
    public final Object h() {
        // Double-checked locking. The field is volatile, so a thread that sees it non-null also
        // sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so null is returned instead of a wrapper around
        // null.
        if(super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return id.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
