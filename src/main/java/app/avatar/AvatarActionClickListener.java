/*
 * Handles clicks for three screens in one listener class. The type fixed at construction picks
 * which branch onClick runs, and target is cast to the screen that branch needs. Type 0 saves the
 * avatar shown in the viewer, and on older Android versions asks for storage permission first.
 * Type 1 shows a loading state and starts a revision task off the main thread. Any other type logs
 * an analytics event and opens the avatar creation screen for a result.
 */
package app.avatar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity;
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity;

import analytics.Analytics;

import app.avatar2.AvatarFragment;
import app.permission.impl.PermissionRequestImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import revisionviewer.RevisionBackgroundTask;

public final class AvatarActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; any value other than 0 and 1 falls through to the fragment
     * branch.
     */
    public final int type;
    /**
     * Must be the type that the chosen branch casts to, or the click throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AvatarViewerActivity viewerActivity = (AvatarViewerActivity) obj;
                // A null target fails here, before any work is started.
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                // Above P (API 28) the download starts at once with no permission request;
                // currentPosition must be a valid index into getAvatarUrls().
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    viewerActivity.getViewModel().downloadImage(viewerActivity.getAvatarUrls().get(viewerActivity.currentPosition), true);
                    return;
                }
                // Older Android versions need the storage permission before saving
                PermissionRequestImpl permissionBuilder = new PermissionRequestImpl();
                // The permission callback is built around the viewer activity.
                permissionBuilder.setCallback(new StoragePermissionListener(viewerActivity));
                permissionBuilder.setMessage("이미지 저장을 위해선 권한이 필요합니다.");
                permissionBuilder.setPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                permissionBuilder.request();
                return;
            case 1:
                RevisionViewerActivity revisionActivity = (RevisionViewerActivity) obj;
                Intrinsics.checkNotNullParameter(revisionActivity, "this$0");
                revisionActivity.showLoading();
                // The task runs on the IO dispatcher inside the activity's lifecycle scope, so it
                // is cancelled when the activity is destroyed. showLoading runs first so the
                // loading state is already visible when the task starts.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(revisionActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RevisionBackgroundTask(revisionActivity, null));
                return;
            default:
                AvatarFragment fragment = (AvatarFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.logEvent("main_start");
                Activity activity = fragment.requireActivity();
                ActivityResultLauncher resultLauncher = fragment.activityResultLauncher;
                // The result launcher must be assigned before any click. If it is null, the click
                // ends by throwing UninitializedPropertyAccessException.
                if (resultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                    throw null;
                }
                resultLauncher.launch(new Intent(activity, AvatarCreateActivity.class));
                // Called right after the launch so the new screen slides in from the bottom while
                // the current screen uses anim_none.
                activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none);
                return;
        }
    }

    /**
     * Arguments come target first, then type.
     */
    public AvatarActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
