/*
 * Binds the main images layout. Six ids map to slots 1 to 6, and the constructor hands the texture
 * view and the image list to TextureBaseBinding. The flag methods record and clear a pending
 * rebind, with no data to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class MainImagesBinding extends TextureBaseBinding {
  public static final SparseIntArray sViewIds;
  /**
   * Starts with all 64 bits set (-1L); the constructor's call to invalidateAll() replaces it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.toolbar, 1);
    sViewIds.put(R.id.tv_title, 2);
    sViewIds.put(R.id.coordinator, 3);
    sViewIds.put(R.id.container_ad, 4);
    sViewIds.put(R.id.iv_video_ad, 5);
    sViewIds.put(R.id.rv_images, 6);
  }

  public MainImagesBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Seven slots: the root at 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
  }
  private MainImagesBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 5 (iv_video_ad) is cast to TextureView and slot 6 (rv_images) to RecyclerView. A view
    // of another class under those ids would throw ClassCastException here.
    super(bindingComponent, root, (android.view.TextureView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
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
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
