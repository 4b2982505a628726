package app.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar2.AvatarFragment;
import app.avatar2.AvatarListAdapter;
import app.avatar2.ItemClickHandler;
import app.avatar2.LongClickHandler;
import app.avatar2.PreviewClickHandler;
import com.selvirix.aivi.view.base.ViewUtils;
import app.databinding.ListBaseBinding;
import app.recycler.decoration.SpacingItemDecoration;
import app.avatar.billing.PurchaseResponseListener;
import app.di.ScreenObserver;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.util.Collection;
import java.util.List;

/**
 * first and second mean something different in each interface method. The constructor arguments
 * must match the casts in the method the instance will serve.
 */
public final class AvatarCallback implements p.a_2, androidx.lifecycle.v_2, o6.a_2.a_3, ae.b_2 {
    public final Object first;
    public final Object second;

    public AvatarCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // o6.a_2.a_3
    public final Object a() {
        m6.m_2 owner = (m6.m_2) this.first;
        g6.q_2 request = (g6.q_2) this.second;
        return owner.c.L(request);
    }

    @Override // p.a_2
    public final Object b(Object obj) {
        String sql = (String) this.first;
        Object[] bindArgs = (Object[]) this.second;
        ((s1.b_2) obj).e0(sql, bindArgs);
        return null;
    }

    @Override // ae.b_2
    public final void d(Object obj) {
        qd.c_2 builder = (qd.c_2) this.first;
        Context context = (Context) this.second;
        ad.i_2 result = (ad.i_2) obj;
        // The picker starts only when result.a is true. Otherwise the result is dropped and
        // nothing is shown.
        if (result.a) {
            TedImagePickerActivity.a_2 companion = TedImagePickerActivity.a0;
            Intent intent = new Intent(context, TedImagePickerActivity.class);
            // The same builder is put into the intent under "EXTRA_BUILDER" and is also given to
            // both listeners on the launch result.
            intent.putExtra("EXTRA_BUILDER", builder);
            new ed.a_2(context).a(intent).i(new ee.d_2<>(new ScreenObserver(builder, 3), new PurchaseResponseListener(builder)));
        }
    }

    @Override // androidx.lifecycle.v_2
    public final void e(Object obj) {
        AvatarFragment avatarFragment = (AvatarFragment) this.first;
        Collection avatars = (List) obj;
        int i = AvatarFragment.NO_STATE;
        // An empty list shows the beginner container and hides the flip button and avatar
        // container. A non-empty list shows the flip button and fades the avatar container in over
        // 500 ms.
        if (!avatars.isEmpty()) {
            View view = ((ListBaseBinding) avatarFragment.getBinding()).btnFlip;
            view.setVisibility(0);
            ViewPropertyAnimator alpha = ((ListBaseBinding) avatarFragment.getBinding()).containerMyAvatar.animate().alpha(1.0f);
            alpha.setDuration(500L);
            alpha.withStartAction(new androidx.activity.g_2(avatarFragment, 1));
            // The list is refilled in place rather than replaced because the adapter is built on
            // this same avatarItems list. notifyDataSetChanged then picks up the new contents.
            avatarFragment.avatarItems.clear();
            avatarFragment.avatarItems.addAll(avatars);
            RecyclerView.Adapter adapter = avatarFragment.activityResultHandler;
            ye.h_2 refreshed;
            // refreshed is non-null only when an existing adapter was notified. A null value sends
            // control to the one-time setup below.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                refreshed = ye.h_2.a;
            } else {
                refreshed = null;
            }
            // No adapter attached yet: set up the list once
            if (refreshed == null) {
                // The decoration is added only during first setup, so later updates do not add
                // more spacing. The 11 dp are converted to pixels first.
                SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(ViewUtils.dpToPx(11.0f));
                avatarFragment.activityResultHandler = new AvatarListAdapter(avatarFragment.avatarItems, new PreviewClickHandler(avatarFragment), new ItemClickHandler(avatarFragment), new LongClickHandler(avatarFragment));
                ((ListBaseBinding) avatarFragment.getBinding()).recyclerView.addItemDecoration(spacingItemDecoration);
                ((ListBaseBinding) avatarFragment.getBinding()).recyclerView.setAdapter(avatarFragment.activityResultHandler);
                return;
            }
            return;
        }
        View view2 = ((ListBaseBinding) avatarFragment.getBinding()).btnFlip;
        // 4 is View.INVISIBLE, so these views keep their layout space while hidden.
        view2.setVisibility(4);
        View view3 = ((ListBaseBinding) avatarFragment.getBinding()).containerBeginner;
        view3.setVisibility(0);
        View view4 = ((ListBaseBinding) avatarFragment.getBinding()).containerMyAvatar;
        view4.setVisibility(4);
    }
}
