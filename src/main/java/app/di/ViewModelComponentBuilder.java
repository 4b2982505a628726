/*
 * Builder that Hilt calls to make a view-model component. It starts with the singleton and
 * activity-retained parents, takes the saved-state handle and the lifecycle in a chain of calls,
 * and build wraps the two parents in a new ViewModelComponentImpl.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Holds both parent components. savedStateHandle starts null because the constructor sets only
 * the two parents.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(SingletonComponent parentParam,
                                     ActivityRetainedComponentImpl parentImpl) {
        this.singletonComponent = parentParam;
        this.activityRetainedComponent = parentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is not stored; returning this keeps the chained calls working.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call gives a separate component with its own set of providers.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
