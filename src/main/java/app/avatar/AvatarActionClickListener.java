package app.avatar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.o_2;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity;
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity;

import app.avatar2.AvatarFragment;

import f4.h_2;

import f8.nq0;

import pf.m0_2;

import revisionviewer.RevisionBackgroundTask;

/**
 * Type 0 expects an AvatarViewerActivity and 1 a RevisionViewerActivity; any other value expects
 * an AvatarFragment.
 */
public final class AvatarActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AvatarViewerActivity viewerActivity = (AvatarViewerActivity) obj;
                AvatarViewerActivity.Companion companion = AvatarViewerActivity.companion;
                h_2.k(viewerActivity, "this$0");
                // API 29 and newer skip the permission request below and call downloadImage
                // directly with true.
                if (Build.VERSION.SDK_INT > 28) {
                    viewerActivity.getViewModel().downloadImage(viewerActivity.getAvatarUrls().get(viewerActivity.currentPosition), true);
                    return;
                }
                // Older Android versions need the storage permission before saving
                ad.a_2 permissionBuilder = new bd.a_2();
                permissionBuilder.b = new StoragePermissionListener(viewerActivity);
                permissionBuilder.d = "이미지 저장을 위해선 권한이 필요합니다.";
                permissionBuilder.c = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                // Nothing is saved in this branch itself; any save after the permission request
                // goes through StoragePermissionListener.
                permissionBuilder.a();
                return;
            case 1:
                RevisionViewerActivity revisionActivity = (RevisionViewerActivity) obj;
                int defaultFlag = RevisionViewerActivity.DEFAULT_FLAG;
                h_2.k(revisionActivity, "this$0");
                // The loading indicator is shown before the background task is queued, so it is
                // already up when the task starts.
                revisionActivity.showLoading();
                f.d_2.d(f.b_2.c(revisionActivity), m0_2.b, new RevisionBackgroundTask(revisionActivity, null), 2);
                return;
            default:
                AvatarFragment fragment = (AvatarFragment) obj;
                int noState = AvatarFragment.NO_STATE;
                h_2.k(fragment, "this$0");
                nq0.c("main_start");
                AvatarCreateActivity.Launcher launcher = AvatarCreateActivity.launcher;
                Activity activity = fragment.i0();
                o_2 resultLauncher = fragment.activityResultLauncher;
                // The result launcher must be assigned before any click. If it is null, h_2.q is
                // called and the click ends by throwing.
                if (resultLauncher == null) {
                    h_2.q("activityResultLauncher");
                    throw null;
                }
                resultLauncher.a(new Intent(activity, AvatarCreateActivity.class));
                // The transition is overridden right after the launch, so the new screen uses
                // slide_bottom_in and the current one uses anim_none.
                activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none);
                return;
        }
    }

    public AvatarActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
