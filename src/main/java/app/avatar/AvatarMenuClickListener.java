/*
 * Handles clicks for three screens. The type given at construction picks the branch, and target is
 * cast to the screen that branch expects. Type 0 downloads the viewer's current avatar, type 1
 * logs an analytics event and opens the avatar preview, and any other type opens a guide web page
 * titled "Revision".
 */
package app.avatar;

import app.revision.RevisionFragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.avatar2.AvatarFragment;

import com.selvirix.aivi.util.SimpleWebviewActivity;
import com.selvirix.aivi.view.avatar.preview.AvatarPreviewActivity;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarMenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AvatarViewerActivity viewerActivity = (AvatarViewerActivity) obj;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                // Same download call as the save branch of AvatarActionClickListener, but with
                // false and with no permission step; currentPosition must be a valid index into
                // getAvatarUrls().
                viewerActivity.getViewModel().downloadImage(viewerActivity.getAvatarUrls().get(viewerActivity.currentPosition), false);
                return;
            case 1:
                Fragment avatarFragment = (AvatarFragment) obj;
                Intrinsics.checkNotNullParameter(avatarFragment, "this$0");
                Analytics.logEvent("main_preview");
                Activity activity = avatarFragment.requireActivity();
                activity.startActivity(new Intent(activity, AvatarPreviewActivity.class));
                return;
            default:
                // Reached by every type other than 0 and 1, so target must then be a
                // RevisionFragment.
                Fragment fragment = (RevisionFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SimpleWebviewActivity.Companion.launch(fragment.requireActivity(), "https://docs.example/guide-revision/", "Revision");
                return;
        }
    }

    public AvatarMenuClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
