/*
 * Binds a ConstraintLayout root that holds a single image view. The layout is mapped once and
 * iv_avatar is handed to the base class. Pending work is tracked only through dirtyFlags, which
 * invalidateAll() sets and executeBindings() clears, each under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class AvatarImageBinding extends AvatarBaseBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;
static {
    viewIds.put(R.id.iv_avatar, 1);
}

    public AvatarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 is the highest slot in viewIds (1) plus slot 0 for the root. Each cast in the
        // next constructor throws ClassCastException if the layout's view types differ.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private AvatarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        // slot 0 holds the layout's root view
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stored under R.id.dataBinding, a separate key from the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // no variables to bind, only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
}
