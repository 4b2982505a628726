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

import f4.h_2;

import f8.nq0;

/**
 * One class serves several buttons. Type picks the branch, and target must be the object that
 * branch casts to, or the click throws ClassCastException.
 */
public final class AvatarMenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // Only 0 and 1 have their own branches; any other type falls through to the
        // RevisionFragment branch.
        switch (this.type) {
            case 0:
                AvatarViewerActivity viewerActivity = (AvatarViewerActivity) obj;
                AvatarViewerActivity.Companion companion = AvatarViewerActivity.companion;
                h_2.k(viewerActivity, "this$0");
                // currentPosition must be a valid index into getAvatarUrls(), or get throws. The
                // flag is false here; the action listener's save path passes true.
                viewerActivity.getViewModel().downloadImage(viewerActivity.getAvatarUrls().get(viewerActivity.currentPosition), false);
                return;
            case 1:
                Fragment avatarFragment = (AvatarFragment) obj;
                int noState = AvatarFragment.NO_STATE;
                h_2.k(avatarFragment, "this$0");
                nq0.c("main_preview");
                AvatarPreviewActivity.Launcher launcher = AvatarPreviewActivity.launcher;
                Activity activity = avatarFragment.i0();
                // The preview is started from the fragment's host activity, so the fragment must
                // be attached when clicked.
                activity.startActivity(new Intent(activity, AvatarPreviewActivity.class));
                return;
            default:
                Fragment fragment = (RevisionFragment) obj;
                int defaultPosition = RevisionFragment.DEFAULT_POSITION;
                h_2.k(fragment, "this$0");
                SimpleWebviewActivity.companion.start(fragment.i0(), "https://docs.example/guide-revision/", "Revision");
                return;
        }
    }

    public AvatarMenuClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
