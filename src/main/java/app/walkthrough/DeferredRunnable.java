package app.walkthrough;

/**
 * A deferred task chosen by kind. Kind 0 moves a walkthrough fragment to its next main image, and
 * other kinds do nothing.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WalkthroughFragment2 fragment = (WalkthroughFragment2) this.target;
                // The index is raised before the call, so advanceMainImage works with the next
                // image.
                ++fragment.mainImageIndex;
                fragment.advanceMainImage();
                return;
            }

            default:
                break;
        }
    }

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
