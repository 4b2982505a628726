/*
 * Builds a menu row's binding on top of ImageTextBaseBinding: mapBindings fills a three-slot
 * array, two found views go to the base, and the constructor then clears the tag on slot 0, stores
 * the binding on the root and marks it dirty. Only dirtyFlags changes afterwards, under the
 * instance lock.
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

public final class MenuItemBinding extends ImageTextBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_menu, 1);
        viewIds.put(R.id.iv_arrow, 2);
    }

    public long dirtyFlags;

    public MenuItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private MenuItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 (iv_arrow) goes first as the image and slot 1 (tv_menu) second as the text, the
        // reverse of their viewIds order.
        super(component, root, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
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
