/*
 * Retained component that keeps the singleton parent, creates a new activity component builder on
 * each call to activityComponentBuilder, and through getActivityRetainedLifecycle exposes one object
 * held by a DoubleCheck provider.
 */
package app.di;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final SingletonComponent singletonComponent;
    public Provider builderProvider;

    public ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapping in DoubleCheck makes b return the same instance every time for this component,
        // created on the first call.
        builderProvider = DoubleCheck.provider(new BuilderProvider<>());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) builderProvider.get();
    }

    public static final class BuilderProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Builds a new instance on every get and casts it unchecked to T; only the DoubleCheck
            // wrapper makes it a single instance.
            return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
