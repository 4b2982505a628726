/*
 * Binds the settings screen. mapBindings fills twelve slots, and the guide, help and legal lists
 * plus the version text are passed to GuideBaseBinding. Rebinding only sets and clears a dirty
 * mask, which invalidateAll seeds with 0x2 rather than 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;

public final class SettingsBinding extends GuideBaseBinding {

    /**
     * Slots 1 to 11 are used here; with the root at 0, that gives the 12 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.container_guide, 2);
        viewIds.put(R.id.rv_guide, 3);
        viewIds.put(R.id.container_help, 4);
        viewIds.put(R.id.rv_help, 5);
        viewIds.put(R.id.container_legal, 6);
        viewIds.put(R.id.rv_legal, 7);
        viewIds.put(R.id.tv_ssid, 8);
        viewIds.put(R.id.tv_uid, 9);
        viewIds.put(R.id.tv_version, 10);
        viewIds.put(R.id.tv_copyright, 11);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask.
     */
    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, /* includes */ null, viewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv_guide (3), rv_help (5), rv_legal (7) and tv_version (10) are passed in the base
        // constructor's parameter order. The other located slots are not kept after construction.
        super(bindingComponent, root,
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[7],
                (TextView) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets later lookups on that view reuse it.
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
            // Any non-zero value marks the binding as pending. executeBindings resets the mask to
            // 0.
            dirtyFlags = 0x2L;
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
