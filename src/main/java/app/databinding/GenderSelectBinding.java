/*
 * Maps a layout's root and nine id-tagged views into a ten-slot array, hands five of them to
 * GenderSelectBaseBinding, and tags the root so the binding can be found from it. The dirty flag
 * is the only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class GenderSelectBinding extends GenderSelectBaseBinding {

    /**
     * Nine ids at slots 1 to 9, plus slot 0 for the root, give the 10 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_female, 1);
        sViewsWithIds.put(R.id.cb_check_female, 2);
        sViewsWithIds.put(R.id.tv_female, 3);
        sViewsWithIds.put(R.id.btn_male, 4);
        sViewsWithIds.put(R.id.cb_check_male, 5);
        sViewsWithIds.put(R.id.tv_male, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public GenderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private GenderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 1, 4 and 7 become the three layouts and slots 2 and 5 the check boxes; slots 3, 6,
        // 8 and 9 are mapped but not kept. Each cast throws if the view at that id has another
        // type.
        super(bindingComponent, root,

        (ConstraintLayout) bindings[1],
        (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[7],
        (CheckBox) bindings[2],
        (CheckBox) bindings[5]);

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
