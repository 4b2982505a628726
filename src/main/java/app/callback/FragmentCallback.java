package app.callback;

import ac.k0_2;
import ac.l0_2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.avatar2.AvatarFragment;
import app.avatar2.CreateConfirmHandler;
import com.selvirix.aivi.R;
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse;
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.splash.SplashActivity;
import databinding.AvatarCreateBinding;
import app.databinding.ResultBaseBinding;
import app.more.MoreFragment;
import app.callback.c0_2;
import ui.BaseFragment;
import app.avatar.upload.AvatarUploadFragment;

/**
 * target is cast to a different type by each interface method. kind selects only the branch in e.
 */
public final class FragmentCallback implements p.a_2, androidx.lifecycle.v_2, ub.a_2.a_3, c9.c_2, vf.n_2.b_2 {
    public final int kind;
    public final Object target;

    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ub.a_2.a_3
    public final void c(ub.b_2 provider) {
        za.c_2 proxy = (za.c_2) this.target;
        // 3 is Log.DEBUG, so this message is written only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The value from the provider is stored in proxy.b when the native component becomes
        // available.
        proxy.b.set((za.a_2) provider.get());
    }

    @Override // p.a_2
    public final Object b(Object obj) {
        c0_2 helper = (c0_2) this.target;
        helper.j();
        return null;
    }

    @Override // c9.c_2
    public final void n(c9.g_2 task) {
        l0_2.a_2 request = (l0_2.a_2) this.target;
        int i = k0_2.y;
        request.a();
    }

    @Override // androidx.lifecycle.v_2
    public final void e(Object obj) {
        // kind 1 handles upload completion and kind 2 shows a confirm dialog. Any other kind
        // treats target as MoreFragment and reads obj as a restart flag.
        switch (this.kind) {
            case 1:
                AvatarUploadFragment avatarUploadFragment = (AvatarUploadFragment) this.target;
                Boolean finished = (Boolean) obj;
                int i3 = AvatarUploadFragment.DEFAULT_FLAG;
                // A false value changes nothing. isFinished is set only here, and the shown code
                // never resets it.
                if (finished.booleanValue()) {
                    AvatarCreateActivity avatarCreateActivity = (AvatarCreateActivity) avatarUploadFragment.i0();
                    ((AvatarCreateBinding) avatarCreateActivity.getBinding()).toolbar.setNavigationIcon(avatarCreateActivity.getResources().getDrawable(R.drawable.ic_close, null));
                    avatarUploadFragment.isFinished = true;
                    ResultBaseBinding binding = avatarUploadFragment.getBinding();
                    View view = binding.containerNoticeProcessing;
                    // 8 is View.GONE, so the processing notice stops taking space. The complete
                    // notice becomes visible with 0 (View.VISIBLE).
                    view.setVisibility(8);
                    View view2 = binding.containerNoticeComplete;
                    view2.setVisibility(0);
                    ResultBaseBinding layoutBinding = avatarUploadFragment.getBinding();
                    // Detach the panel's top and pin its bottom to the parent, animated
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(layoutBinding.rootLayout);
                    // In ConstraintSet terms, 3 is TOP, 4 is BOTTOM and 0 is PARENT_ID.
                    constraintSet.clear(layoutBinding.bottomPanel.getId(), 3);
                    constraintSet.connect(layoutBinding.bottomPanel.getId(), 4, 0, 4);
                    // This call comes before applyTo so the constraint change is made after the
                    // transition begins.
                    y1.l_2.a(layoutBinding.rootLayout, avatarUploadFragment.transitionSet);
                    constraintSet.applyTo(layoutBinding.rootLayout);
                    return;
                }
                return;
            case 2:
                AvatarFragment avatarFragment = (AvatarFragment) this.target;
                QueryMyAvatarListResponse.Item item = (QueryMyAvatarListResponse.Item) obj;
                int i2 = AvatarFragment.NO_STATE;
                String message = avatarFragment.getString(R.string.txt_06_15);
                // The tapped item is held by the confirm handler, so the dialog acts on the item
                // it was opened for.
                BaseFragment.showDialog(avatarFragment, null, message, Boolean.TRUE, null, null, new CreateConfirmHandler(item, avatarFragment), 25, null);
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) this.target;
                Boolean restart = (Boolean) obj;
                int i = MoreFragment.REQUEST_MODE;
                if (restart.booleanValue()) {
                    Intent intent = new Intent(moreFragment.requireContext(), SplashActivity.class);
                    // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK |
                    // FLAG_ACTIVITY_CLEAR_TASK. The splash screen starts in a fresh task and the
                    // existing activities are cleared.
                    intent.setFlags(268468224);
                    moreFragment.i0().startActivity(intent);
                    // This call follows startActivity so the fade replaces the default transition.
                    // The current activity is finished afterwards.
                    moreFragment.i0().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    moreFragment.i0().finish();
                    return;
                }
                return;
        }
    }
}
