/*
 * Reacts to each new selected-sex value. It stores the value on the host activity, then fades the
 * next button in over 200 ms. When the fade starts, EnableNextRunnable sets the fragment's
 * hasSelectedSex flag, and from then on the next click can advance.
 */
package app.avatar.select;

import android.view.ViewPropertyAnimator;

import androidx.lifecycle.Observer;

import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity;

import common.Sex;

import kotlin.jvm.internal.Intrinsics;

public final class SexStateObserver implements Observer {
	public final Object target;

	public SexStateObserver(Object target) {
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		AvatarSelectSexFragment fragment = (AvatarSelectSexFragment) this.target;
		Sex sex = (Sex) obj;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		((AvatarCreateActivity) fragment.requireActivity()).sex = sex;

		final ViewPropertyAnimator animate = fragment.getBinding().nextLayout.animate();
		animate.setDuration(200L);
		animate.alpha(1f);
		// A ViewPropertyAnimator starts on its own, so the flag flips when the fade begins, not
		// when it ends.
		animate.withStartAction(new EnableNextRunnable(fragment));
	}
}
