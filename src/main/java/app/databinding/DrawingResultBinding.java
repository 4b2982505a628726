/*
 * Binds a drawing screen with thirty-four mapped views, yet only eight of them reach the base
 * class: circle_1, circle_2, the three section dividers, gradient, guideline_prompt and
 * iv_background_mockup. All other mapped views, such as et_answer and btn_confirm, are found
 * during mapping but not kept. Pending state lives in one dirtyFlags word guarded by this object's
 * lock. invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class DrawingResultBinding extends BaseEightViewBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    /**
     * Stays all bits set until invalidateAll() writes 0x2. Any nonzero value makes
     * hasPendingBindings() return true.
     */
    public long dirtyFlags = -1L;
static {
    viewIds.put(R.id.iv_background, 1);
    viewIds.put(R.id.scroll_view, 2);
    viewIds.put(R.id.container_root, 3);
    viewIds.put(R.id.iv_background_mockup, 4);
    viewIds.put(R.id.gradient, 5);
    viewIds.put(R.id.guideline_prompt, 6);
    viewIds.put(R.id.tv_question, 7);
    viewIds.put(R.id.container_indicator, 8);
    viewIds.put(R.id.container_circle, 9);
    viewIds.put(R.id.circle_1, 10);
    viewIds.put(R.id.circle_2, 11);
    viewIds.put(R.id.iv_write, 12);
    viewIds.put(R.id.et_answer, 13);
    viewIds.put(R.id.container_keyword, 14);
    viewIds.put(R.id.divider_keyword, 15);
    viewIds.put(R.id.tv_keywords, 16);
    viewIds.put(R.id.cg_keyword, 17);
    viewIds.put(R.id.container_drawing_style, 18);
    viewIds.put(R.id.divider_drawing_style, 19);
    viewIds.put(R.id.tv_drawing_style, 20);
    viewIds.put(R.id.cg_drawing_style, 21);
    viewIds.put(R.id.container_result, 22);
    viewIds.put(R.id.divider_result, 23);
    viewIds.put(R.id.tv_result, 24);
    viewIds.put(R.id.iv_result, 25);
    viewIds.put(R.id.tv_result_prompt, 26);
    viewIds.put(R.id.btn_retry, 27);
    viewIds.put(R.id.container_fun, 28);
    viewIds.put(R.id.btn_clear, 29);
    viewIds.put(R.id.tv_clear, 30);
    viewIds.put(R.id.btn_sample, 31);
    viewIds.put(R.id.tv_sample, 32);
    viewIds.put(R.id.btn_confirm, 33);
    viewIds.put(R.id.iv_arrow, 34);
}

    public DrawingResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 slots, because viewIds goes up to 34 (iv_arrow) and slot 0 takes the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIds));
    }
    private DrawingResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. For example, divider_drawing_style (19) comes before
        // divider_keyword (15), and gradient (5) comes before iv_background_mockup (4). Each one
        // is cast only to View.
        super(bindingComponent, root
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // slot 0 holds the layout's root view
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stored under R.id.dataBinding on root, apart from the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // no variables to bind, only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Shares the lock with invalidateAll() and hasPendingBindings(), so every read or
                // write of this 64-bit field sees a whole value rather than a torn one.
                dirtyFlags = 0L;
        }
    }
}
