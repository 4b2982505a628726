/*
 * Binds a one-image layout: mapBindings fills two slots, slot 1 becomes the base's ivImage, and
 * slot 0 is the outer ConstraintLayout. With no variables, only dirty flags change: invalidateAll
 * sets them and requests a rebind, executeBindings clears them, and hasPendingBindings tests them
 * for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class ImageGridBinding extends ImageGridBindingBase {

	public static final SparseIntArray sViewIds;

	/**
	 * The initializer runs right after super(), so the constructor's invalidateAll then replaces
	 * -1 with 0x1, and a rebind later clears it to 0.
	 */
	public long mDirtyFlags = -1L;

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	/**
	 * hasPendingBindings
	 * @return boolean whether there are pending bindings
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}

		return false;
	}

	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.iv_image, 1);
	}

	public ImageGridBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
	}

	private ImageGridBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView) bindings[1]);
		ConstraintLayout containerBody;
		containerBody = (ConstraintLayout) bindings[0];
		containerBody.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
