/*
 * Runs the viewer's dependency injection for an InjectableBaseActivity once its context becomes
 * available, using the component that the activity builds lazily.
 */
package app.avatar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import avatarviewer.AvatarViewerInjector;

public final class ViewerInjector implements OnContextAvailableListener {
    public final InjectableBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableBaseActivity injectableBaseActivity = this.activity;
        // The flag is set before the callback, so a repeated onContextAvailable() never runs injection twice.
        if (injectableBaseActivity.injected) {
            return;
        }
        injectableBaseActivity.injected = true;
        ((AvatarViewerInjector) injectableBaseActivity.generatedComponent()).injectAvatarViewer();
    }

    public ViewerInjector(InjectableBaseActivity activity) {
        this.activity = activity;
    }
}
