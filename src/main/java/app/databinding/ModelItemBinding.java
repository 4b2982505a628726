/*
 * Binds a model list item. mapBindings fills seven slots, the root at 0 and six ids at 1 to 6, and
 * five of those views are passed to CardBaseBinding. Without variables, rebinding just sets and
 * clears a one-bit dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ModelItemBinding extends CardBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers must match the casts below. container_label (4) and frame (6) are passed as
        // ConstraintLayouts, the two images (2 and 3) as AppCompatImageViews, and the model name
        // (5) as a TextView.
        viewIds.put(R.id.container_parent, 1);
        viewIds.put(R.id.iv_original, 2);
        viewIds.put(R.id.iv_revision, 3);
        viewIds.put(R.id.container_label, 4);
        viewIds.put(R.id.tv_model_name, 5);
        viewIds.put(R.id.frame, 6);
    }

    /**
     * Starts with all bits set, so the item reports pending bindings until its first rebind clears
     * the mask.
     */
    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public ModelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, one more than the highest index (6) used in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, /* includes */ null, viewIds));
    }

    private ModelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to its root view so that lookups on the item view return it.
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
        // Schedules a rebind, which later runs executeBindings and clears the mask set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
