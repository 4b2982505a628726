/*
 * Binds a layout whose root ConstraintLayout and three id-mapped views are located once, then
 * tracks only whether a rebind is pending. No variables are bound, so executeBindings just clears
 * the dirty flag that invalidateAll set before calling requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ChooseTypeBinding extends RootBindingBase {

    /**
     * Slot indexes start at 1, so slot 0 stays free for the root view; that makes the four slots
     * requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_human, 2);
        sViewsWithIds.put(R.id.btn_animal, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and replaces the value with 1.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public ChooseTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The layout's views are mapped before the base binding is built.
    private ChooseTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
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
