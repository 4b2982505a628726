/*
 * Builds the logo item's binding: mapBindings fills a two-slot array, the view in slot 0 has its
 * tag cleared, the binding is stored on the root view and a first pass is scheduled. The iv_logo
 * view lands in slot 1, but the base keeps no field for it; dirtyFlags alone tracks whether a pass
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class LogoBinding extends LogoBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_logo, 1);
    }

    public long dirtyFlags;

    public LogoBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private LogoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets ViewDataBinding.getBinding on this root
        // view return this object.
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
