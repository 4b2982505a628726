package app.avatar;

public final class ViewerInjector implements d.b_2 {
    public final InjectableBaseActivity activity;

    @Override // d.b_2
    public final void a() {
        InjectableBaseActivity injectableBaseActivity = this.activity;
        // The flag is set before the callback, so a repeated a() never runs injection twice.
        if (injectableBaseActivity.injected) {
            return;
        }
        injectableBaseActivity.injected = true;
        ((ViewerReadyListener) injectableBaseActivity.h()).onViewerReady();
    }

    public ViewerInjector(InjectableBaseActivity activity) {
        this.activity = activity;
    }
}
