/*
 * Binds a layout with two result images to ImageResultBinding, clears the root's tag, then tags
 * the root with this binding so lookups from the view find it. Only a dirty flag is kept;
 * executeBindings clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ResultImagesBinding extends ImageResultBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_result1, 1);
        viewIdMap.put(R.id.iv_result2, 2);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll leaves it at 1 until
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ResultImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private ResultImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 1 becomes the first image and slot 2 the second, matching their order in viewIdMap.
        super(bindingComponent, root,

        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2]);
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
