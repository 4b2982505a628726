package app.di;

import android.app.Application;

import com.selvirix.aivi.view.base.BaseApp;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

/**
 * Application base that owns the component manager and runs injection once in onCreate.
 */
public abstract class BaseApplication extends Application implements kd.b_2 {
    public boolean injected = false;

    public final d_2 componentManager = new d_2(new e_2() {});

    @Override
    public final Object h() {
        return componentManager.h();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to the first onCreate() call, and injection finishes before
        // super.onCreate() runs.
        if (!injected) {
            injected = true;
            ApplicationComponent appComponent = (ApplicationComponent) componentManager.h();
            // Fails early if this application is not a BaseApp.
            BaseApp app = (BaseApp) this;
            appComponent.inject();
        }

        super.onCreate();
    }
}
