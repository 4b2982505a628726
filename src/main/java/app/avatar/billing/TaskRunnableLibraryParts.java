package app.avatar.billing;

import java.util.Map;
import java.util.Objects;

/*
 * Library code that the shrinker had merged into TaskRunnable: Firebase's event bus delivering an
 * event, and firebase-messaging's image download completing a task. The real artifacts have it;
 * this file stays out of the build.
 */
final class TaskRunnableLibraryParts implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    TaskRunnableLibraryParts(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ((rb.b_2)((Map.Entry)this.first).getKey()).a((rb.a_2)this.second);
                break;
            }
            // Any kind except 0 and 1 lands here. Both the break and the return leave the switch,
            // so control never falls into case 0 below.
            default: {
                final ac.s task = (ac.s)this.first;
                final c9.h_2 completion = (c9.h_2)this.second;
                Objects.requireNonNull((Object)task);
                try {
                    completion.b(task.a());
                    break;
                }
                catch (final Exception ex) {
                    completion.a(ex);
                    return;
                }
            }
        }
    }
}
