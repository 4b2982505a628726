/*
 * Binds the dimmed tile layout: mapBindings fills seven slots, six by id through sViewIds and slot
 * 0 with the outer ConstraintLayout. The constructor routes slots 6, 2, 4, 5 and 1 to the base as
 * btnNext, dim, ivMain1, ivMain2 and rvTile, and slot 3 is only cast. invalidateAll sets the dirty
 * flags to 0x1 and executeBindings sets them back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;

public final class TileDimListBinding extends TileDimBindingBase {

	public static final SparseIntArray sViewIds;

	/**
	 * Starts at -1 so that a pending rebind is reported from the start; the constructor then sets
	 * 0x1.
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
		// This is the id-to-slot map: R.id.btn_next maps to 6, the highest index, so mapBindings
		// needs seven slots.
		sViewIds.put(R.id.rv_tile, 1);
		sViewIds.put(R.id.dim, 2);
		sViewIds.put(R.id.container_main_image, 3);
		sViewIds.put(R.id.iv_main_1, 4);
		sViewIds.put(R.id.iv_main_2, 5);
		sViewIds.put(R.id.btn_next, 6);
	}

	public TileDimListBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
	}

	private TileDimListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[6], (View) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[1]);
		// only type-checked, no field keeps it
		ConstraintLayout containerMainImage;
		containerMainImage = (ConstraintLayout) bindings[3];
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
