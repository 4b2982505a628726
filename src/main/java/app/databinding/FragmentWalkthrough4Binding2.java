/*
 * Builds the walkthrough page's binding on RecyclerImageBaseBinding, handing it the Next button
 * and the tile list found in the layout. Only the rebind flag is kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvirix.aivi.R;

/**
 * Binding of fragment_walkthrough_4: the tile list and the Next button.
 */
public final class FragmentWalkthrough4Binding2 extends RecyclerImageBaseBinding {
    /**
     * rv_tile takes slot 1 and btn_next slot 2; the root keeps slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rv_tile, 1);
        viewIds.put(R.id.btn_next, 2);
    }

    public long dirtyFlags = -1L;

    public FragmentWalkthrough4Binding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentWalkthrough4Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button goes first and the list second, the reverse of their slot order.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty (1) and asks for a rebind once the views are in place.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
