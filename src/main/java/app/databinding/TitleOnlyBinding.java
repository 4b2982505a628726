/*
 * Binds a ConstraintLayout root with a single title TextView, where tv_title in slot 1 becomes the
 * base class's textView. The constructor stores itself on the root and marks itself dirty.
 * executeBindings() then only resets the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class TitleOnlyBinding extends SingleTextBaseBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;
static {
    viewIds.put(R.id.tv_title, 1);
}

    public TitleOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the title at 1 and the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private TitleOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // slot 0 holds the layout's root view
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set dirtyFlags to -1, so the flag ends at 0x1.
        // hasPendingBindings() then reports true until the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
                dirtyFlags = 0L;
        }
    }
}
