/*
 * Binds the product list screen: mapBindings fills six slots, five of them found by id through
 * sViewIds, with slot 0 being the outer ConstraintLayout. Only the product RecyclerView and the
 * btn_billing view reach base fields, and the next-row views are only cast. invalidateAll sets the
 * dirty flags to 0x1 and requests a rebind, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;

public final class ProductListBinding extends ProductBindingBase {

	public static final SparseIntArray sViewIds;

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
		// Each id maps to its slot, so R.id.iv_next maps to 5 and bindings[5] below is that
		// ImageView; the count of 6 passed to mapBindings must exceed the highest index.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.rv_product, 1);
		sViewIds.put(R.id.container_next, 2);
		sViewIds.put(R.id.btn_billing, 3);
		sViewIds.put(R.id.tv_next, 4);
		sViewIds.put(R.id.iv_next, 5);
	}

	public ProductListBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
	}

	private ProductListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The base's container field receives slot 3, the btn_billing view, not container_next
		// from slot 2.
		super(bindingComponent, root, (ConstraintLayout) bindings[3], (RecyclerView) bindings[1]);
		// only type-checked, no field keeps them
		ConstraintLayout containerNext;
		containerNext = (ConstraintLayout) bindings[2];
		ImageView ivNext;
		ivNext = (ImageView) bindings[5];
		TextView tvNext;
		tvNext = (TextView) bindings[4];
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
