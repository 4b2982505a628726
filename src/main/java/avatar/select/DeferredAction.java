/*
 * A Runnable holding a target and a boolean, run later by a view animation's start action or by a
 * post. Kind 0 writes the flag into AvatarSelectImageFragment.isAgreed. Every other kind casts the
 * target to a RecyclerView and either smooth-scrolls it toward Integer.MAX_VALUE - 1 when the flag
 * is false, or posts a RecyclerViewAction of kind 1 when the flag is true.
 */
package avatar.select;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.RecyclerViewAction;

import com.selvirix.aivi.view.base.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


/**
 * kind 0 stores flag as the fragment's isAgreed, kind 1 acts on the RecyclerView, and any other
 * kind passes flag to the listener.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shortcut for the RecyclerView case: kind 1 with flag true, so run posts a RecyclerViewAction
     * and never scrolls directly.
     */
    public DeferredAction(RecyclerView recyclerView) {
        this.kind = 1;
        this.flag = true;
        this.target = recyclerView;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            AvatarSelectImageFragment fragment = (AvatarSelectImageFragment) this.target;
            boolean flag = this.flag;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.isAgreed = flag;
        } else {
            boolean flag = this.flag;
            RecyclerView recyclerView = (RecyclerView) this.target;
            Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
            // With flag false the scroll starts here at once; with flag true the work goes through
            // ViewUtils.post to a later pass.
            if (!flag) {
                recyclerView.smoothScrollToPosition(Integer.MAX_VALUE - 1);
            } else {
                ViewUtils.post(new RecyclerViewAction(recyclerView, 1));
            }
        }
    }
}
