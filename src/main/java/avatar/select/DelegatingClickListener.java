/*
 * A click listener with two behaviours chosen by kind. Kind 0 forwards a click to the select
 * screen's checkbox, so tapping that view toggles agreement just as tapping the box does. Any
 * other kind shows loading on ImageEditDetailActivity and launches an ImageEditDetailJob on the IO
 * dispatcher in the activity's lifecycle scope.
 */
package avatar.select;

import android.view.View;

import com.selvirix.aivi.view.imageedit.recreate.deatil.ImageEditDetailActivity;

import app.databinding.FragmentAvatarSelectImageBinding;

import imageedit.ImageEditDetailJob;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                final FragmentAvatarSelectImageBinding binding = (FragmentAvatarSelectImageBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // performClick goes through the checkbox's own click handling, so the checked
                // state flips and its change listener fires, rather than the state only being set.
                binding.checkBox.performClick();
                break;
            }
            default: {
                final ImageEditDetailActivity activity = (ImageEditDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showLoading();
                // The job is tied to the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed. Loading is shown before the launch so the indicator is
                // already up when the work starts.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageEditDetailJob(activity, null));
                break;
            }
        }
    }
}
