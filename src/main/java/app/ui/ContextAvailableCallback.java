/*
 * Listener that BaseInjectActivity registers so that field injection runs once the activity's
 * context becomes available.
 */
package app.ui;

import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity;

public final class ContextAvailableCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseInjectActivity host;

    public ContextAvailableCallback(BaseInjectActivity baseInjectActivity) {
        this.host = baseInjectActivity;
    }

    // Injects the activity once, the first time a context becomes available.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        BaseInjectActivity baseInjectActivity = this.host;
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            // Both casts require the host to be a PaintingActivity whose component is a
            // PaintingActivityInjector; any other host throws ClassCastException here.
            PaintingActivityInjector injector = (PaintingActivityInjector) baseInjectActivity.generatedComponent();
            PaintingActivity paintingActivity = (PaintingActivity) baseInjectActivity;
            injector.injectPaintingActivity();
        }
    }
}
