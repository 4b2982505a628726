/*
 * Binds the avatar layout. Its id table tells mapBindings which slot each found view goes into,
 * and the constructor passes the image view up to BaseAvatarBinding. The dirty-flag methods run an
 * empty bind cycle, because no variables or expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class AvatarBinding extends BaseAvatarBinding {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;

  static {
    // Slot 1 holds the image view and slot 0 holds the root, so mapBindings is asked for two
    // entries.
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.iv_avatar, 1);
  }

  public AvatarBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
  }
  private AvatarBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
