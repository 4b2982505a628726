/*
 * Builds the application-wide component lazily through ApplicationComponentManager, whose supplier
 * creates a SingletonComponent from an ApplicationContextModule bound to this application and a
 * new CommonUtil. onCreate fetches that component once, casts it to ApplicationComponent and calls
 * inject, and only then runs Application.onCreate.
 */
package app.di;

import android.app.Application;

import com.selvirix.aivi.view.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.proto.encoding.CommonUtil;

/**
 * Application base that owns the component manager and runs injection once in onCreate.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Set before injecting, so a repeated onCreate call skips straight to super.onCreate.
     */
    public boolean injected = false;

    /**
     * The supplier runs only when generatedComponent is first requested; the manager then returns
     * that same component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponent(new ApplicationContextModule(BaseApplication.this), new CommonUtil());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ApplicationComponent appComponent = (ApplicationComponent) componentManager.generatedComponent();
            // Fails early if this application is not a BaseApp.
            BaseApp app = (BaseApp) this;
            appComponent.inject();
        }

        // Runs after injection, so anything set by inject is already in place when
        // Application.onCreate runs.
        super.onCreate();
    }
}
