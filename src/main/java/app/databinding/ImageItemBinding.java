/*
 * Binds a single-image layout for IconBaseBinding. Slot 0 holds the root and slot 1 holds
 * R.id.iv_image, which is passed to the base as an AppCompatImageView. Without variables, the
 * rebind cycle comes down to a one-bit dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ImageItemBinding extends IconBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_image, 1);
    }

    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the image view registered in viewIds at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, /* includes */ null, viewIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the binding kept on the root view, later lookups on that view return this instance.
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
            // Any non-zero value makes hasPendingBindings report work until executeBindings resets
            // the mask.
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
