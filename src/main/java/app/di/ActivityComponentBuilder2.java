package app.di;

import androidx.lifecycle.b0_2;

/**
 * Holds both parent components. viewModelLifecycle starts null because the constructor sets only
 * the two parents.
 */
public final class ActivityComponentBuilder2 implements hd.d_2 {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public b0_2 viewModelLifecycle;

    public ActivityComponentBuilder2(SingletonComponent parentParam,
                                     ActivityRetainedComponentImpl parentImpl) {
        this.singletonComponent = parentParam;
        this.activityRetainedComponent = parentImpl;
    }
}
