package app.walkthrough;

import contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextAvailableListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable() {
        // The flag limits injection to once per activity, even if the context becomes available
        // again.
        if (!activity.injected) {
            activity.injected = true;
            ((WalkthroughInjector) activity.generatedComponent()).inject();
        }
    }
}
