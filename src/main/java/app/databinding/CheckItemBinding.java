/*
 * Binds a check-box row layout. mapBindings fills three slots (the root, the check box and the
 * prompt text), and only the prompt TextView is passed to ViewOnlyBaseBinding. No variables are
 * bound, so rebinding only sets and then clears a one-bit dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class CheckItemBinding extends ViewOnlyBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.check_box, 1);
        viewIds.put(R.id.tv_prompt, 2);
    }

    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public CheckItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 0 to 2: the root plus the two ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, /* includes */ null, viewIds));
    }

    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets a later lookup on the view reuse it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first rebind is scheduled only after the binding is fully built.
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
