/*
 * Binds the tile image layout without a dim view: six slots, five by id through sViewIds and slot
 * 0 with the outer ConstraintLayout. Slots 5, 3, 4 and 1 become btnNext, ivMain1, ivMain2 and
 * rvTile in the base, while slot 2 is only cast. invalidateAll sets the dirty flags to 0x1 and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;

public final class TileImageBinding extends TileImageBindingBase {

	public static final SparseIntArray sViewIds;

	static {
		sViewIds = new SparseIntArray();
		// Uses the same ids as the dimmed variant minus dim, so each index after rv_tile is one
		// lower: btn_next is 5 here and 6 there.
		sViewIds.put(R.id.rv_tile, 1);
		sViewIds.put(R.id.container_main_image, 2);
		sViewIds.put(R.id.iv_main_1, 3);
		sViewIds.put(R.id.iv_main_2, 4);
		sViewIds.put(R.id.btn_next, 5);
	}

	public TileImageBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
	}

	private TileImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[1]);
		// only type-checked, no field keeps it
		ConstraintLayout containerMainImage;
		containerMainImage = (ConstraintLayout) bindings[2];
		ConstraintLayout containerBody;
		containerBody = (ConstraintLayout) bindings[0];
		containerBody.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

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

	/**
	 * Declared below the methods yet initialized right after super(), before invalidateAll in the
	 * constructor sets 0x1.
	 */
	public long mDirtyFlags = -1L;

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
