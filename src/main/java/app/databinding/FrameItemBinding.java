/*
 * Binds a layout that holds a single frame view. mapBindings fills two slots, the root at 0 and
 * the frame at 1, and the frame is passed to FrameBaseBinding. Rebinding only sets and clears a
 * one-bit dirty mask, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class FrameItemBinding extends FrameBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.frame, 1);
    }

    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 2 is one more than the highest slot used in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, /* includes */ null, viewIds));
    }

    private FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, so a later lookup on the
        // view reuses it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A non-zero mask keeps hasPendingBindings returning true until the scheduled
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
