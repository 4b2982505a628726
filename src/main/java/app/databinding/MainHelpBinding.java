/*
 * Binds a main screen variant that has a help button. The id table maps seven views, and the
 * constructor passes the help button, the video texture view and the image list to
 * BaseMainImagesBinding. The flag methods run a rebind cycle that binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class MainHelpBinding extends BaseMainImagesBinding {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.toolbar, 1);
    sViewIds.put(R.id.tv_title, 2);
    sViewIds.put(R.id.btn_help, 3);
    sViewIds.put(R.id.coordinator, 4);
    sViewIds.put(R.id.container_ad, 5);
    sViewIds.put(R.id.iv_video_ad, 6);
    sViewIds.put(R.id.rv_images, 7);
  }

  public MainHelpBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Eight slots hold the root at 0 and the seven table ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
  }
  private MainHelpBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 3 is btn_help, 6 is iv_video_ad and 7 is rv_images; any change to the table must keep
    // these indices in step.
    super(bindingComponent, root, (android.widget.ImageView) bindings[3]
      , (android.view.TextureView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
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
