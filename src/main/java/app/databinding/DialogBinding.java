/*
 * Binds the dialog layout. The id table places six views into slots 1 to 6. The private
 * constructor passes the buttons, the image list and the message from those slots to
 * BaseDialogBinding. The dirty-flag methods only record and clear a pending rebind, as there are
 * no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class DialogBinding extends BaseDialogBinding {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(com.selvirix.aivi.R.id.container_body, 1);
    sViewIds.put(com.selvirix.aivi.R.id.tv_title, 2);
    sViewIds.put(com.selvirix.aivi.R.id.rv_fail_image, 3);
    sViewIds.put(com.selvirix.aivi.R.id.tv_message, 4);
    sViewIds.put(com.selvirix.aivi.R.id.btn_negative, 5);
    sViewIds.put(com.selvirix.aivi.R.id.btn_positive, 6);
  }

  public DialogBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Seven slots cover the root at 0 plus the six ids in the table; a smaller count would leave
    // no room for index 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
  }
  private DialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 5 is btn_negative, 6 is btn_positive, 3 is rv_fail_image and 4 is tv_message, matching
    // the base constructor's parameter order.
    super(bindingComponent, root, (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.selvirix.aivi.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
