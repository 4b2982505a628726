/*
 * Builds a progress layout's binding: mapBindings fills a three-slot array with slot 0 plus two
 * progress views, but only slot 0 is used, to clear its tag. The constructor then stores the
 * binding on the root and marks it dirty, and the first executeBindings just zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ProgressBinding extends ProgressBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.progress1, 1);
        viewIds.put(R.id.progress2, 2);
    }

    public long dirtyFlags;

    public ProgressBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private ProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Starts nonzero so the binding counts as pending even before invalidateAll sets the flag
        // to 1.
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
