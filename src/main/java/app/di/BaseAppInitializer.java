/*
 * Stateless Callback shared as the single INSTANCE; onEvent only reads BaseApp.Companion and
 * changes no state.
 */
package app.di;

import com.selvirix.aivi.view.base.BaseApp;

import callbacks.Callback;
import callbacks.Event;

public final class BaseAppInitializer implements Callback {
    public static final BaseAppInitializer INSTANCE = new BaseAppInitializer();

    @Override
    public final void onEvent(Event event) {
        BaseApp.Companion companion = BaseApp.Companion;
    }
}
