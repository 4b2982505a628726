package app.callback;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.transition.TransitionManager;

import app.avatar2.AvatarFragment;
import app.avatar2.CreateConfirmHandler;
import com.selvirix.aivi.R;
import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse;
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;
import com.selvirix.aivi.view.splash.SplashActivity;
import app.databinding.ResultBaseBinding;
import app.more.MoreFragment;
import app.avatar.upload.AvatarUploadFragment;

/**
 * target is cast to a different type by each interface method. kind selects only the branch in onChanged.
 */
public final class FragmentCallback implements Observer {
    public final int kind;
    public final Object target;

    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 1 handles upload completion and kind 2 shows a confirm dialog. Any other kind
        // treats target as MoreFragment and reads obj as a restart flag.
        switch (this.kind) {
            case 1:
                AvatarUploadFragment avatarUploadFragment = (AvatarUploadFragment) this.target;
                Boolean finished = (Boolean) obj;
                // A false value changes nothing. isFinished is set here or when the view goes, and
                // nothing resets it.
                if (finished.booleanValue()) {
                    AvatarCreateActivity avatarCreateActivity = (AvatarCreateActivity) avatarUploadFragment.requireActivity();
                    avatarCreateActivity.getBinding().toolbar.setNavigationIcon(avatarCreateActivity.getResources().getDrawable(R.drawable.ic_close, null));
                    avatarUploadFragment.isFinished = true;
                    ResultBaseBinding binding = avatarUploadFragment.getBinding();
                    // GONE, so the processing notice stops taking space. The complete notice
                    // becomes visible.
                    binding.processingNotice.setVisibility(View.GONE);
                    binding.completeNotice.setVisibility(View.VISIBLE);
                    // Detach the panel's top and pin its bottom to the parent, animated
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(binding.rootContainer);
                    constraintSet.clear(binding.bodyContainer.getId(), ConstraintSet.TOP);
                    constraintSet.connect(binding.bodyContainer.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    // This call comes before applyTo so the constraint change is made after the
                    // transition begins.
                    TransitionManager.beginDelayedTransition(binding.rootContainer, avatarUploadFragment.getTransition());
                    constraintSet.applyTo(binding.rootContainer);
                    return;
                }
                return;
            case 2:
                AvatarFragment avatarFragment = (AvatarFragment) this.target;
                QueryMyAvatarListResponse.Item item = (QueryMyAvatarListResponse.Item) obj;
                String message = avatarFragment.getString(R.string.txt_06_15);
                // The tapped item is held by the confirm handler, so the dialog acts on the item
                // it was opened for.
                avatarFragment.showDialog(null, message, Boolean.TRUE, null, null, new CreateConfirmHandler(item, avatarFragment));
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) this.target;
                Boolean restart = (Boolean) obj;
                if (restart.booleanValue()) {
                    Intent intent = new Intent(moreFragment.requireContext(), SplashActivity.class);
                    // The splash screen starts in a fresh task and the existing activities are
                    // cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    moreFragment.requireActivity().startActivity(intent);
                    // This call follows startActivity so the fade replaces the default transition.
                    // The current activity is finished afterwards.
                    moreFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    moreFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }
}
