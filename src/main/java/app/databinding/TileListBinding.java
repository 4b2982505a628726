/*
 * Binds a layout with three text ids, a recycler view and a next button to
 * FragmentWalkthrough5Binding, keeping only a pending-rebind flag. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;

public final class TileListBinding extends FragmentWalkthrough5Binding {

    /**
     * Five ids at slots 1 to 5, plus the root at slot 0, make the six slots requested.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_1, 1);
        viewIdMap.put(R.id.tv_2, 2);
        viewIdMap.put(R.id.tv_3, 3);
        viewIdMap.put(R.id.rv_tile, 4);
        viewIdMap.put(R.id.btn_next, 5);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public TileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private TileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Only slots 5 and 4 go to the base, as an ImageView and a RecyclerView; the three text
        // slots are mapped but not kept.
        super(bindingComponent, root,

                (ImageView) bindings[5],
                (RecyclerView) bindings[4]);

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
