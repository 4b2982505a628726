/*
 * Binds a layout that has only a root ConstraintLayout: mapBindings is asked for one slot with no
 * id map, so slot 0 is the sole entry.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class SingleLayoutBinding extends EmptyBaseBinding {


    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The layout's views are mapped once and handed over here.
    private SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup from that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final void executeBindings() {    synchronized (this) {mDirtyFlags = 0;}    }

    @Override
    public final boolean hasPendingBindings() {    synchronized (this) {  return mDirtyFlags != 0;}      }

    /**
     * Sets the flag before requestRebind, so a check made before the rebind runs already sees work
     * pending.
     */
    @Override
    public final void invalidateAll() {        synchronized(this) {mDirtyFlags = 1;}        requestRebind();    }

}
