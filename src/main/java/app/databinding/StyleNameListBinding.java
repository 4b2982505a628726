/*
 * Binds a style-name row with a nested list. tv_style_name and rv_my_avatar_sub map to slots 1 and
 * 2, and the constructor passes them to RecyclerBaseBinding list first. The flag methods run a
 * rebind cycle with nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class StyleNameListBinding extends RecyclerBaseBinding {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.tv_style_name, 1);
    sViewIds.put(R.id.rv_my_avatar_sub, 2);
  }

  public StyleNameListBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }
  private StyleNameListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The order is the RecyclerView from slot 2, then the TextView from slot 1, which is the
    // reverse of the table.
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[1]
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
    // requestRebind schedules a pass that ends in executeBindings, which clears the flag set just
    // above.
    requestRebind();
  }

}
