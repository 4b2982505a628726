/*
 * Binds a list row with a check box and product texts. Five views are mapped and four go to the
 * base class, while tv_product_desc (slot 5) is mapped but not kept. Dirty tracking is one flag
 * word, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ProductItemBinding extends BaseCheckBoxBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;
static {
    viewIds.put(R.id.container_root, 1);
    viewIds.put(R.id.check_box, 2);
    viewIds.put(R.id.tv_product_name, 3);
    viewIds.put(R.id.tv_price, 4);
    viewIds.put(R.id.tv_product_desc, 5);
}

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover viewIds 1 to 5 plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not viewIds: check_box (2), container_root (1),
        // tv_price (4), then tv_product_name (3). A layout view of a different type makes its cast
        // throw ClassCastException.
        super(bindingComponent, root
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // slot 0 holds the layout's root view
        ((ConstraintLayout) bindings[0]).setTag(null);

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
