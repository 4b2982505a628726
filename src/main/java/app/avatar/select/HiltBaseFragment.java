/*
 * Gives fragment subclasses Hilt injection. On attach it wraps the host context, builds a
 * FragmentComponentManager once under a lock, and injects the fragment through that component.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views inflated by the
 * fragment and callers of getContext see the Hilt context. The view-model factory is also routed
 * through Hilt's default factories. getContext returns null until the fragment is attached,
 * because both the base context and the wrapper are missing before then.
 */
package app.avatar.select;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selvirix.aivi.view.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<T extends ViewDataBinding, R extends BaseViewModel> extends BaseFragment<T, R> implements GeneratedComponentManager {
	/**
	 * Both onAttach overloads can run for one attach, so this flag makes injection happen at most
	 * once per instance.
	 */
	public boolean injected = false;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		// Once a wrapper exists, attaching to a different activity fails this check instead of
		// keeping a context tied to the old activity.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			// The generated component must implement AvatarSelectSexFragmentInjector, or this cast
			// throws ClassCastException.
			AvatarSelectSexFragmentInjector injector = (AvatarSelectSexFragmentInjector) generatedComponent();
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			AvatarSelectSexFragmentInjector injector = (AvatarSelectSexFragmentInjector) generatedComponent();
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflating through the wrapped context lets views created by this fragment resolve Hilt
		// dependencies.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the unlocked check skips the lock once the manager exists, and
		// the second check stops two threads from each building one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// After attach this lazily creates the wrapper, so callers get the wrapper and never the
		// raw base context.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
