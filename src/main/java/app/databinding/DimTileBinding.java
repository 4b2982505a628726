/*
 * Binds a tile with an image and a dim view. The table maps iv_tile to slot 1 and dim to slot 2,
 * and the constructor hands them to BaseDimTileBinding in dim-then-image order. The flag methods
 * run a rebind cycle with nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class DimTileBinding extends BaseDimTileBinding {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.iv_tile, 1);
    sViewIds.put(R.id.dim, 2);
  }

  public DimTileBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }
  private DimTileBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (android.view.View) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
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
      // Any nonzero value marks a pending rebind. Here it is 2, so hasPendingBindings returns true
      // until executeBindings resets it to 0.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void updateDim() {}

}
