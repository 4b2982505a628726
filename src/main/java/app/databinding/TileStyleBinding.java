/*
 * Binds a style tile. iv_tile and tv_style_name map to slots 1 and 2, and the constructor passes
 * them to BaseTileStyleBinding as image, then name. The flag methods mark and clear a rebind with
 * nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class TileStyleBinding extends BaseTileStyleBinding {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.iv_tile, 1);
    sViewIds.put(R.id.tv_style_name, 2);
  }

  public TileStyleBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }
  private TileStyleBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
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
      // The flag is 2 here; any nonzero value makes hasPendingBindings report true until
      // executeBindings runs and sets it to 0.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
