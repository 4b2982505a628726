/*
 * Binds a layout holding a title text view and a license text view to TitleLicenseBaseBinding, and
 * keeps only a dirty flag, which invalidateAll sets and executeBindings clears without updating
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class LicenseBinding extends TitleLicenseBaseBinding {

    /**
     * Two ids at slots 1 and 2, plus the root at slot 0, make the three slots requested below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_license, 2);
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public LicenseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over here.
    private LicenseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base takes the license view first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root,

        (TextView) bindings[2],
        (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }








    @Override
    public final void executeBindings() {    synchronized (this) {mDirtyFlags = 0;}    }

    @Override
    public final boolean hasPendingBindings() {    synchronized (this) {  return mDirtyFlags != 0;}      }

    /**
     * Stores 0x2 instead of 1; hasPendingBindings only tests for nonzero, so either value reports
     * a pending rebind.
     */
    @Override
    public final void invalidateAll() {        synchronized(this) {mDirtyFlags = 0x2L;}        requestRebind();    }

}
