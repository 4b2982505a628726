/*
 * Injects the walkthrough dependencies once per activity, through the activity's generated
 * component, the first time its context becomes available.
 */
package app.walkthrough;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import walkthrough.WalkthroughInjector;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextAvailableListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so any later context callback skips injection.
            activity.injected = true;
            ((WalkthroughInjector) activity.generatedComponent()).injectWalkthrough();
        }
    }
}
