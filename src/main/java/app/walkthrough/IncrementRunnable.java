/*
 * Moves an avatar walkthrough fragment to its next tile, then restarts its animation on that tile.
 */
package app.walkthrough;

public final class IncrementRunnable implements Runnable {
    public final AvatarWalkthroughFragment owner;

    @Override
    public final void run() {
        ++owner.tileIndex;
        owner.startAnimation();
    }

    public IncrementRunnable(AvatarWalkthroughFragment owner) {
        this.owner = owner;
    }
}
