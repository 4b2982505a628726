/*
 * Maps a root ConstraintLayout and six id-tagged views, passes five of them to
 * ItemImageToImageBinding, and records itself on the root view. Its state is one dirty flag, set
 * by invalidateAll together with a rebind request and cleared by executeBindings, which binds no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class SampleAddBinding extends ItemImageToImageBinding {

    /**
     * Six ids at slots 1 to 6, plus the root at slot 0, give the seven slots requested.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container_image, 1);
        viewIdMap.put(R.id.iv_original, 2);
        viewIdMap.put(R.id.iv_imagine, 3);
        viewIdMap.put(R.id.conatainer_sample, 4);
        viewIdMap.put(R.id.btn_add, 5);
        viewIdMap.put(R.id.iv_add, 6);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public SampleAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private SampleAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base receives slots 5, 4, 1, 3 and 2 in that order; slot 6 is mapped but not passed
        // on. A view of another type at any of these ids makes its cast throw.
        super(bindingComponent, root,

                (ConstraintLayout) bindings[5],
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2]);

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
