package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds both parent components. viewModelLifecycle starts null because the constructor sets only
 * the two parents.
 */
public final class ActivityComponentBuilder2 implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle viewModelLifecycle;

    public ActivityComponentBuilder2(SingletonComponent parentParam,
                                     ActivityRetainedComponentImpl parentImpl) {
        this.singletonComponent = parentParam;
        this.activityRetainedComponent = parentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.viewModelLifecycle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent);
    }
}
