package app.ui;

import com.selvirix.aivi.view.imageedit.recreate.painting.PaintingActivity;

public final class ContextAvailableCallback implements d.b_2 {
    public final BaseInjectActivity host;

    public ContextAvailableCallback(BaseInjectActivity baseInjectActivity) {
        this.host = baseInjectActivity;
    }

    // Injects the activity once, the first time a context becomes available.
    @Override
    public final void a() {
        BaseInjectActivity baseInjectActivity = this.host;
        if (!baseInjectActivity.injected) {
            // The flag is set before injecting, so an injection that throws is not retried.
            baseInjectActivity.injected = true;
            // The component from h() must be a PaintingActivityInjector, and the host must be a
            // PaintingActivity, or a cast throws.
            PaintingActivityInjector injector = (PaintingActivityInjector) baseInjectActivity.h();
            PaintingActivity paintingActivity = (PaintingActivity) baseInjectActivity;
            injector.injectPaintingActivity();
        }
    }
}
