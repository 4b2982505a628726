/*
 * Binds the terms screen in four slots: the toolbar at 1, the terms list at 2, the license list at
 * 3 and the outer ConstraintLayout at 0. Slots 3, 2 and 1 go to the superclass constructor in that
 * order. After registering on the root, the binding only tracks dirty flags: 0x1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class TermsBinding extends RecyclerToolbarBaseBinding {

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
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.toolbar, 1);
		sViewIds.put(R.id.rv_terms, 2);
		sViewIds.put(R.id.rv_license, 3);
	}

	public TermsBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
	}

	private TermsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[3], (RecyclerView) bindings[2], (CalraLixSubToolbar) bindings[1]);
		ConstraintLayout containerBody;
		containerBody = (ConstraintLayout) bindings[0];
		containerBody.setTag(null);
		// Stores this binding on the root under R.id.dataBinding, where binding lookups by view
		// read it.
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
