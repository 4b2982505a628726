package app.callback;

import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.c0_2;
import ui.BaseFragment;
import app.avatar.upload.AvatarUploadFragment;
import app.avatar.upload.UploadResultHandler;

/**
 * Each interface method reads target as a different type, so a caller must pass the object the
 * invoked method casts it to. kind is used only by e.
 */
public final class ActivityCallback implements p.a_2, androidx.lifecycle.v_2, c9.f_2 {
    public final int kind;
    public final Object target;

    public ActivityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // c9.f_2
    public final c9.g_2 f(Object obj) {
        String topic = (String) this.target;
        ac.g0_2 subscriber = (ac.g0_2) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.p;
        // The task is created before g() is called and is returned unchanged, so the caller
        // receives it whether or not it has completed.
        c9.g_2<Void> task = subscriber.e(new ac.d0_2("U", topic));
        subscriber.g();
        return task;
    }

    @Override // p.a_2
    public final Object b(Object obj) {
        c0_2 helper = (c0_2) this.target;
        helper.k();
        return null;
    }

    @Override // androidx.lifecycle.v_2
    public final void e(Object obj) {
        // Only kind 1 reads obj, as a message for an AvatarUploadFragment target. Every other
        // kind, including 0, treats target as ImageEditDetailActivity and finishes it without
        // looking at obj.
        switch (this.kind) {
            case 1:
                AvatarUploadFragment avatarUploadFragment = (AvatarUploadFragment) this.target;
                String message = (String) obj;
                int i2 = AvatarUploadFragment.DEFAULT_FLAG;
                BaseFragment.showDialog(avatarUploadFragment, null, message, null, null, null, new UploadResultHandler(avatarUploadFragment), 29, null);
                return;
            default:
                ImageEditDetailActivity imageEditDetailActivity = (ImageEditDetailActivity) this.target;
                int i = ImageEditDetailActivity.DEFAULT_VALUE;
                imageEditDetailActivity.finish();
                return;
        }
    }
}
