package app.avatar;

import com.gun0912.tedpermission.PermissionListener;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity;

import java.util.List;

/**
 * Saves the viewer's current image once storage may be written; a refusal saves nothing.
 */
public final class StoragePermissionListener implements PermissionListener {
    public final AvatarViewerActivity activity;

    public StoragePermissionListener(AvatarViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted() {
        activity.getViewModel().downloadImage(activity.getAvatarUrls().get(activity.currentPosition), true);
    }

    @Override
    public final void onPermissionDenied(List<String> deniedPermissions) {
    }
}
