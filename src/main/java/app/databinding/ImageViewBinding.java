/*
 * Binds a layout whose root holds one image view. mapBindings fills slot 0 with the root and slot
 * 1 with R.id.iv_image, and the image is passed to SingleViewBase. There are no variables, so
 * invalidateAll only sets a one-bit mask and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ImageViewBinding extends SingleViewBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_image, 1);
    }

    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public ImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 2 covers the root plus the one id in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, /* includes */ null, viewIds));
    }

    private ImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so that later lookups on it return this object.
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
            // Setting the mask marks work as pending, and requestRebind then schedules
            // executeBindings.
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
