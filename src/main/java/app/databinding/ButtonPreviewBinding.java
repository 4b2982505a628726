/*
 * Binds the button preview layout. A static id table steers mapBindings, and the private
 * constructor picks the original and result image views out of the mapped array. invalidateAll,
 * executeBindings and hasPendingBindings run a one-flag dirty cycle, since nothing is bound from
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class ButtonPreviewBinding extends BaseButtonPreviewBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // Slots 1 to 3 come from this table and slot 0 is the root, which is why mapBindings is
        // asked for four entries.
        sViewIds.put(R.id.btn_image, 1);
        sViewIds.put(R.id.iv_original, 2);
        sViewIds.put(R.id.iv_result, 3);
    }

    public ButtonPreviewBinding(final DataBindingComponent bindingComponent,
                                final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ButtonPreviewBinding(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // Slot 2 (iv_original) feeds originalView and slot 3 (iv_result) feeds resultView, both
        // cast to AppCompatImageView.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
