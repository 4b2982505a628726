/*
 * Builds the binding for a processing list item: the public constructor walks the root once with
 * mapBindings into a sixteen-slot array. The private constructor casts twelve of those slots into
 * the base fields, clears the tag on slot 0, stores the binding on the root and schedules a first
 * pass. No variables are bound, so dirtyFlags is the only state and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ProcessingItemBinding extends ProcessingItemBaseBinding {

    /**
     * Ids map to slots 1 to 15; slot 0 is not filled from this table, so the array needs sixteen
     * entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.container_root, 1);
        viewIds.put(R.id.container_processing, 2);
        viewIds.put(R.id.container_complete, 3);
        viewIds.put(R.id.guide_1, 4);
        viewIds.put(R.id.guide_2, 5);
        viewIds.put(R.id.guide_3, 6);
        viewIds.put(R.id.iv_thumbnail_1, 7);
        viewIds.put(R.id.iv_thumbnail_2, 8);
        viewIds.put(R.id.iv_thumbnail_3, 9);
        viewIds.put(R.id.iv_thumbnail_4, 10);
        viewIds.put(R.id.tv_product_name, 11);
        viewIds.put(R.id.tv_status, 12);
        viewIds.put(R.id.tv_date, 13);
        viewIds.put(R.id.container_retry, 14);
        viewIds.put(R.id.tv_retry, 15);
    }

    public long dirtyFlags;

    public ProcessingItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, viewIds));
    }

    private ProcessingItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow base-class parameter order. containerComplete gets slot 3
        // (container_complete), containerProcessing gets slot 2 (container_processing) and cardView
        // gets slot 1 (container_root). Slots 4 to 6 are mapped but not kept. Each cast must match
        // the view's real class, or construction throws ClassCastException.
        super(component, root, (ConstraintLayout) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[14], (CardView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[12]);
        // Beyond the slots named above, containerRetry takes 14, the thumbnails take 7 to 10,
        // tvDate takes 13, productNameView 11, retryView 15 and statusView 12. The -1 start is
        // replaced at once by invalidateAll below, and either value reports pending work.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The library checks this before calling executeBindings, so a zero flag makes a
            // scheduled pass do nothing.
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
