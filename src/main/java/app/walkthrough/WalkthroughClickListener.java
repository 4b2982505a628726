/*
 * Moves the walkthrough to its next page through the fragment's host activity, which must be a
 * WalkthroughActivity because of the cast; the clicked view is ignored.
 */
package app.walkthrough;

import android.view.View;

import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

public final class WalkthroughClickListener implements View.OnClickListener {
    public final AvatarWalkthroughFragment fragment;

    @Override
    public final void onClick(View it) {
        ((WalkthroughActivity) fragment.requireActivity()).nextPage();
    }

    public WalkthroughClickListener(AvatarWalkthroughFragment fragment) {
        this.fragment = fragment;
    }
}
