/*
 * Binds a layout with a toolbar and a recycler view into ToolbarRecyclerBaseBinding, tags the root
 * with this binding, and tracks only whether a rebind is pending. invalidateAll sets the flag
 * before requestRebind, so hasPendingBindings already reports true once the rebind is scheduled;
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class MyPackBinding extends ToolbarRecyclerBaseBinding {

    /**
     * Toolbar at slot 1, recycler at slot 2 and the root at slot 0 make three slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.rv_mypack, 2);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public MyPackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private MyPackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base expects the recycler view before the toolbar, hence slot 2 and then slot 1.
        super(bindingComponent, root,

        (RecyclerView) bindings[2],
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
