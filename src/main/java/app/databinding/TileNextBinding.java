/*
 * Binds a layout with two text ids, a recycler view and a next button to RecyclerImageBaseBinding,
 * then tags the root with itself. One dirty flag is shared by its three overrides: invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings tests it, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;

public final class TileNextBinding extends RecyclerImageBaseBinding {

    /**
     * Four ids at slots 1 to 4, plus the root, give the five slots requested.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_1, 1);
        viewIdMap.put(R.id.tv_2, 2);
        viewIdMap.put(R.id.rv_tile, 3);
        viewIdMap.put(R.id.btn_next, 4);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public TileNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private TileNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 4 becomes the base's image view and slot 3 its recycler view; slots 1 and 2 are not
        // passed on.
        super(bindingComponent, root,

                (ImageView) bindings[4],
                (RecyclerView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {mDirtyFlags = 0;}
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {  return mDirtyFlags != 0;}
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {mDirtyFlags = 1;}        requestRebind();
    }
}
