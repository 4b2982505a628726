/*
 * Reacts to the agreement checkbox by fading the select fragment's next button over 200 ms, to
 * full opacity when checked or to 0.3 when unchecked. As the animation starts, a DeferredAction of
 * kind 0 copies the checked state into the fragment's isAgreed, and ActionClickListener kind 0
 * reads that flag.
 */
package avatar.select;

import android.view.ViewPropertyAnimator;
import android.widget.CompoundButton;

import app.databinding.FragmentAvatarSelectImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final FragmentAvatarSelectImageBinding binding;
    public final AvatarSelectImageFragment fragment;

    public AlphaCheckedListener(FragmentAvatarSelectImageBinding binding, AvatarSelectImageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final FragmentAvatarSelectImageBinding binding = this.binding;
        final AvatarSelectImageFragment fragment =
                this.fragment;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final ViewPropertyAnimator animate = binding.nextButton.animate();
        animate.setDuration(200L);
        // Unchecked leaves the button drawn at 30% alpha rather than hiding it, so it can still be
        // tapped but does nothing while isAgreed is false.
        animate.alpha(isChecked ? 1.0f : 0.3f);
        // The start action stores isChecked as the fragment's isAgreed, and that value decides
        // whether the next button acts.
        animate.withStartAction(new DeferredAction(fragment, isChecked, 0));
    }
}
