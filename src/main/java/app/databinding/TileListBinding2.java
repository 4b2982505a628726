/*
 * Builds a toolbar-and-list screen binding on ToolbarRecyclerBinding: mapBindings fills a
 * three-slot array, and the recycler from slot 2 and the toolbar from slot 1 go to the base. Slot
 * 0 then has its tag cleared, the binding is stored on the root and a pass is scheduled. Only
 * dirtyFlags changes afterwards, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class TileListBinding2 extends ToolbarRecyclerBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.rv_tile, 2);
    }

    public long dirtyFlags;

    public TileListBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private TileListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[2], (CalraLixSubToolbar) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then
            // reports false until invalidateAll runs again.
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
