/*
 * Binds the imagine result layout. Eighteen ids map to slots 1 to 18, and the private constructor
 * picks eight of those slots and casts them to the view types BaseImagineBinding expects. Because
 * the layout binds no data, the dirty flag only tracks whether a rebind requested by requestRebind
 * has reached executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ImagineBinding extends BaseImagineBinding {
    public static final SparseIntArray sViewIds;
    /**
     * Starts with all 64 bits set (-1L); the constructor's call to invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers follow this table. The count passed to mapBindings must stay one above the
        // highest slot, here 18 + 1 = 19, or the array would be too small for the last id.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.selvirix.aivi.R.id.toolbar, 1);
        sViewIds.put(com.selvirix.aivi.R.id.container_imagine_title, 2);
        sViewIds.put(com.selvirix.aivi.R.id.iv_ic_imagine, 3);
        sViewIds.put(com.selvirix.aivi.R.id.tv_imagine, 4);
        sViewIds.put(com.selvirix.aivi.R.id.iv_download, 5);
        sViewIds.put(com.selvirix.aivi.R.id.iv_share, 6);
        sViewIds.put(com.selvirix.aivi.R.id.iv_imagine, 7);
        sViewIds.put(com.selvirix.aivi.R.id.tv_prompt_title, 8);
        sViewIds.put(com.selvirix.aivi.R.id.tv_prompt, 9);
        sViewIds.put(com.selvirix.aivi.R.id.container_original_title, 10);
        sViewIds.put(com.selvirix.aivi.R.id.iv_ic_original, 11);
        sViewIds.put(com.selvirix.aivi.R.id.tv_original, 12);
        sViewIds.put(com.selvirix.aivi.R.id.iv_original, 13);
        sViewIds.put(com.selvirix.aivi.R.id.container_mask_title, 14);
        sViewIds.put(com.selvirix.aivi.R.id.iv_ic_mask, 15);
        sViewIds.put(com.selvirix.aivi.R.id.tv_mask, 16);
        sViewIds.put(com.selvirix.aivi.R.id.btn_continue, 17);
        sViewIds.put(com.selvirix.aivi.R.id.iv_mask, 18);
    }

    public ImagineBinding(final DataBindingComponent bindingComponent,
                          final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewIds));
    }

    private ImagineBinding(final DataBindingComponent bindingComponent, final View root,
                           final Object[] bindings) {
        // Slot 17 (btn_continue) becomes continueButton, 5 (iv_download) downloadButton, 7
        // (iv_imagine) imagineImage, 18 (iv_mask) maskImage, 13 (iv_original) originalImage, 6
        // (iv_share) shareButton, 1 the toolbar, and 9 (tv_prompt) promptText. Renumbering the
        // table means updating these indices too.
        super(bindingComponent, root, (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (com.selvirix.aivi.util.view.CalraLixSubToolbar) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets data binding lookups on the root
        // return this instance instead of building another.
        root.setTag(com.selvirix.aivi.R.id.dataBinding, this);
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
