/*
 * Binds the crop layout. mapBindings fills three slots (the root, the toolbar and the crop view),
 * and the last two are passed to CropBaseBinding. With no variables, rebinding only sets and
 * clears a one-bit dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;
import com.selvirix.aivi.util.view.cropper.CropImageView;

public final class CropBinding extends CropBaseBinding {

    /**
     * These slot numbers must agree with the casts in the private constructor. cropImageView at
     * slot 2 is passed first as a CropImageView, and toolbar at slot 1 is passed second.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.cropImageView, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to one bit.
     * executeBindings resets it to zero.
     */
    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public CropBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, /* includes */ null, viewIds));
    }

    private CropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CropImageView) bindings[2],
                (CalraLixSubToolbar) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that lookups on that view find this instance.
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
            this.dirtyFlags = 0;
        }
    }
}
