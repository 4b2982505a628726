/*
 * Binds a layout with a toolbar and a next button, passes only the toolbar to ViewOnlyBaseBinding
 * as its contentView, and keeps a flag that marks a pending rebind. invalidateAll sets the flag
 * before requesting the rebind; executeBindings clears it and updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class ToolbarNextBinding extends ViewOnlyBaseBinding {

    /**
     * Toolbar at slot 1, next button at slot 2 and the root at slot 0 make three slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.btn_next, 2);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public ToolbarNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private ToolbarNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Only slot 1 reaches the base; slot 2 is mapped but not stored in any field.
        super(bindingComponent, root,

                (CalraLixSubToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final void executeBindings() {    synchronized (this) {mDirtyFlags = 0;}    }

    @Override
    public final boolean hasPendingBindings() {    synchronized (this) {  return mDirtyFlags != 0;}      }

    @Override
    public final void invalidateAll() {        synchronized(this) {mDirtyFlags = 1;}        requestRebind();    }

}
