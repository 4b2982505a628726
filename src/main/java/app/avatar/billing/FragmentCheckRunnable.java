package app.avatar.billing;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCheckRunnable
        implements Runnable {
    public final AvatarBillingFragment fragment;

    public FragmentCheckRunnable(final AvatarBillingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does no work beyond the null check on the fragment.
     */
    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    }
}
