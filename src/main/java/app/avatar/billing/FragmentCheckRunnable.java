package app.avatar.billing;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCheckRunnable
        implements Runnable {
    public final AvatarBillingFragment fragment;

    public FragmentCheckRunnable(final AvatarBillingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does no work beyond the f4.h_2.k call on the fragment.
     */
    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter((Object)this.fragment, "this$0");
    }
}
