package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cb.j0_2;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import app.databinding.GuideBaseBinding;
import decoration.DividerItemDecoration;
import app.more.MoreFragment;
import app.more.MoreMenuHandler;
import app.screens.BitmapHelper;
import util.MenuListAdapter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * target is read as a different type in each interface method. kind selects only the branch in e.
 */
public final class ViewerCallback implements p.a_2, androidx.lifecycle.v_2, z9.g_2.b_2, c9.a_2, c9.e_2 {
    public final int kind;
    public final Object target;

    public ViewerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // p.a_2
    public final Object b(Object obj) {
        String sql = (String) this.target;
        ((s1.b_2) obj).t(sql);
        return null;
    }

    @Override // c9.a_2
    public final Object i(c9.g_2 task) {
        c9.h_2 source = (c9.h_2) this.target;
        ExecutorService executorService = j0_2.a;
        // When q() is true, the value from m() is passed to d. Otherwise l() must return an
        // exception; if it is null, requireNonNull throws NullPointerException before source is
        // notified.
        if (task.q()) {
            source.d(task.m());
            return null;
        }
        Exception exception = task.l();
        Objects.requireNonNull(exception);
        source.c(exception);
        return null;
    }

    @Override // c9.e_2
    public final void c(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        ac.g0_2 subscriber = (ac.g0_2) obj;
        // g() runs only when firebaseMessaging.g.b() returns true.
        if (!firebaseMessaging.g.b()) {
            return;
        }
        subscriber.g();
    }

    @Override // androidx.lifecycle.v_2
    public final void e(Object obj) {
        switch (this.kind) {
            case 1:
                AvatarViewerActivity avatarViewerActivity = (AvatarViewerActivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                AvatarViewerActivity.Companion companion = AvatarViewerActivity.companion;
                Intent action = new Intent("android.intent.action.SEND");
                Uri imageUri = BitmapHelper.INSTANCE.getImageUri(avatarViewerActivity, bitmap);
                action.setType("image/*");
                action.putExtra("android.intent.extra.STREAM", imageUri);
                avatarViewerActivity.startActivity(Intent.createChooser(action, "Share img"));
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) this.target;
                List list = (List) obj;
                int i = MoreFragment.REQUEST_MODE;
                RecyclerView recyclerView = ((GuideBaseBinding) moreFragment.getBinding()).rvLegal;
                Drawable drawable = moreFragment.requireContext().getResources().getDrawable(R.drawable.shape_divider_linear, null);
                recyclerView.addItemDecoration(new DividerItemDecoration(drawable));
                // A new adapter is built from the emitted list on every call instead of updating
                // the current one.
                recyclerView.setAdapter(new MenuListAdapter(list, new MoreMenuHandler(moreFragment)));
                return;
        }
    }
}
