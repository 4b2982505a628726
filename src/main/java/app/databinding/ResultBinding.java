/*
 * Builds the result screen's binding: mapBindings walks the root once into an eighteen-slot array.
 * The private constructor casts ten slots into the base fields, clears the tag on slot 0, stores
 * the binding on the root view and schedules a first pass. dirtyFlags alone tracks a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class ResultBinding extends ResultBaseBinding {

    /**
     * Slot 0 is not filled from this table, hence 18 slots for 17 ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.container_body, 1);
        viewIds.put(R.id.iv_logo_color, 2);
        viewIds.put(R.id.container_notice_processing, 3);
        viewIds.put(R.id.tv_processing_1, 4);
        viewIds.put(R.id.tv_processing_2, 5);
        viewIds.put(R.id.container_notice_complete, 6);
        viewIds.put(R.id.tv_complete_1, 7);
        viewIds.put(R.id.tv_complete_2, 8);
        viewIds.put(R.id.tv_complete_3, 9);
        viewIds.put(R.id.guide_view, 10);
        viewIds.put(R.id.view_top, 11);
        viewIds.put(R.id.view_bottom, 12);
        viewIds.put(R.id.container_complete, 13);
        viewIds.put(R.id.btn_notification, 14);
        viewIds.put(R.id.tv_complete_4, 15);
        viewIds.put(R.id.btn_complete, 16);
        viewIds.put(R.id.tv_complete, 17);
    }

    public long dirtyFlags;

    public ResultBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewIds));
    }

    private ResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Traced by slot: 16 btn_complete goes to completeButton, 14 btn_notification to
        // notificationButton, 13 container_complete to bodyContainer, 6 and 3 to the complete and
        // processing notices, 2 iv_logo_color to logoView, 0 to rootContainer, 4 tv_processing_1
        // to completeTitleView, and 12 and 11 to bottomView and topView. Slots 1, 5, 7 to 10, 15
        // and 17 are found but not kept.
        super(component, root, (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[13], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (View) bindings[12], (View) bindings[11]);
        dirtyFlags = -1L;
        rootContainer.setTag(null);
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
