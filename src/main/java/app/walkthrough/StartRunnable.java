/*
 * Starts a tile view holder's animation; FadeInRunnable posts this with a delay after it starts
 * the dim fade.
 */
package app.walkthrough;

public final class StartRunnable implements Runnable {
    public final WalkthroughFragment2.TileAdapter.TileViewHolder holder;

    @Override
    public final void run() {
        holder.anim();
    }

    public StartRunnable(WalkthroughFragment2.TileAdapter.TileViewHolder holder) {
        this.holder = holder;
    }
}
