/*
 * Binds a layout whose only mapped view is its root, giving a binding with no view fields.
 * Rebinding has no work to do beyond clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvirix.aivi.R;

/**
 * Binding of holder_image_horizontal, which maps only its root.
 */
public final class HolderImageHorizontalBinding extends ViewDataBinding {
    /**
     * Empty: no child id has a slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;

    public HolderImageHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1, holding only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIds));
    }

    private HolderImageHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single dirty bit; executeBindings later clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change requests a rebind.
        return false;
    }
}
