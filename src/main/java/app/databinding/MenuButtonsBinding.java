package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

/**
 * Binding for a layout whose root is a LinearLayoutCompat. btn_image and btn_setting are handed to
 * the base class, while btn_avatar stays only in the slot table.
 */
public final class MenuButtonsBinding extends BaseButtonPreviewBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 0x1, and only
     * executeBindings() sets it to zero.
     */
    public long dirtyFlags = -1L;
static {
    viewIds.put(com.selvirix.aivi.R.id.btn_avatar, 1);
    viewIds.put(com.selvirix.aivi.R.id.btn_image, 2);
    viewIds.put(com.selvirix.aivi.R.id.btn_setting, 3);
}

    public MenuButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is the highest slot in viewIds plus one for the root: 3 + 1 = 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private MenuButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // slot 0 holds the layout's root view
        ((LinearLayoutCompat) bindings[0]).setTag(null);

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
