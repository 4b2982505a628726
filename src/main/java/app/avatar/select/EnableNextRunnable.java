/*
 * Runnable that marks the fragment as having a sex chosen, which lets the next button's click go
 * ahead.
 */
package app.avatar.select;

import kotlin.jvm.internal.Intrinsics;

public final class EnableNextRunnable implements Runnable {
	public final AvatarSelectSexFragment fragment;

	public EnableNextRunnable(AvatarSelectSexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.hasSelectedSex = true;
	}
}
