package app.callback;

import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity;

import androidx.lifecycle.Observer;

import app.avatar.upload.AvatarUploadFragment;
import app.avatar.upload.UploadResultHandler;

/**
 * Each interface method reads target as a different type, so a caller must pass the object the
 * invoked method casts it to. kind is used only by onChanged.
 */
public final class ActivityCallback implements Observer {
    public final int kind;
    public final Object target;

    public ActivityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only kind 1 reads obj, as a message for an AvatarUploadFragment target. Every other
        // kind, including 0, treats target as ImageEditDetailActivity and finishes it without
        // looking at obj.
        switch (this.kind) {
            case 1:
                AvatarUploadFragment avatarUploadFragment = (AvatarUploadFragment) this.target;
                String message = (String) obj;
                avatarUploadFragment.showDialog(null, message, null, null, null, new UploadResultHandler(avatarUploadFragment));
                return;
            default:
                ImageEditDetailActivity imageEditDetailActivity = (ImageEditDetailActivity) this.target;
                imageEditDetailActivity.finish();
                return;
        }
    }
}
