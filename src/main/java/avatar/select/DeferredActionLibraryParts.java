package avatar.select;

import vb.d_2;

/*
 * Library code that the shrinker had merged into DeferredAction: a Firebase/GMS listener told a
 * flag. The real artifact has it; this file stays out of the build.
 */
final class DeferredActionLibraryParts implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    DeferredActionLibraryParts(Object target, boolean flag, int i) {
        this.kind = i;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
        } else if (i != 1) {
            d_2 listener = (d_2) this.target;
            boolean flag = this.flag;
            Object constant = d_2.m;
            listener.b(flag);
        }
    }
}
