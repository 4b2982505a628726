/*
 * Binds the text dialog layout. Five ids map to slots 1 to 5, and the constructor passes the two
 * buttons, the message and the title to BaseTextDialogBinding. The flag methods only track whether
 * a scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class TextDialogBinding extends BaseTextDialogBinding {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(com.selvirix.aivi.R.id.container_body, 1);
    sViewIds.put(com.selvirix.aivi.R.id.tv_title, 2);
    sViewIds.put(com.selvirix.aivi.R.id.tv_message, 3);
    sViewIds.put(com.selvirix.aivi.R.id.btn_negative, 4);
    sViewIds.put(com.selvirix.aivi.R.id.btn_positive, 5);
  }

  public TextDialogBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Six slots hold the root at 0 and the five table ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }
  private TextDialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 4 is btn_negative, 5 is btn_positive, 3 is tv_message and 2 is tv_title. Since all four
    // are TextViews, a wrong index would compile and run but mix up the dialog's fields.
    super(bindingComponent, root, (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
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
