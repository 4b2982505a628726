/*
 * Fades a tile's dim overlay to 0.6 alpha over the holder's animation duration. It then schedules
 * the holder's next animation after a delay that grows with the fragment's row count.
 */
package app.walkthrough;

import android.view.ViewPropertyAnimator;

import app.databinding.BaseDimTileBinding;

import com.selvirix.aivi.view.base.ViewUtils;

public final class FadeInRunnable implements Runnable {
    public final BaseDimTileBinding view;
    public final WalkthroughFragment2.TileAdapter.TileViewHolder owner;
    public final WalkthroughFragment2 fragment;

    @Override
    public final void run() {
        ViewPropertyAnimator animate = view.dimView.animate();
        animate.setDuration(owner.getAnim());
        animate.alpha(0.6F);
        // The delay is (rowCount * 3 - 1) durations; for example, 2 rows with a 300 duration give
        // 5 * 300 = 1500.
        ViewUtils.INSTANCE.runDelayed(new StartRunnable(owner), (fragment.rowCount * 3 - 1) * owner.getAnim());
    }

    public FadeInRunnable(BaseDimTileBinding view, WalkthroughFragment2.TileAdapter.TileViewHolder owner,
                          WalkthroughFragment2 fragment) {
        this.view = view;
        this.owner = owner;
        this.fragment = fragment;
    }
}
