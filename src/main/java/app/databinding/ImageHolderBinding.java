/*
 * Binds a layout with a single image view. mapBindings puts the root in slot 0 and R.id.iv_image
 * in slot 1, and the image view is passed to ImageBaseBinding. The binding has no variables, so
 * rebinding only sets and then clears a one-bit dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ImageHolderBinding extends ImageBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_image, 1);
    }

    /**
     * -1L sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public ImageHolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, /* includes */ null, viewIds));
    }

    private ImageHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that looking up a binding for this view returns this instance.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views depend on data, so executing a rebind only clears the mask.
            this.dirtyFlags = 0;
        }
    }
}
