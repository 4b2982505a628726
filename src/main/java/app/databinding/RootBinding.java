/*
 * Builds the binding for a layout with no id-mapped views: mapBindings gets a single slot and no
 * id table, so it fills only slot 0. The constructor clears that slot's tag, then stores the
 * binding on the root and marks it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class RootBinding extends RootBindingBase {

    public long dirtyFlags;

    public RootBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private RootBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // This lock pairs with the one in hasPendingBindings, so a reader on another thread sees
        // the new flag.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
