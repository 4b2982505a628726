/*
 * Binds a toolbar-and-list layout in three slots: the outer ConstraintLayout at 0, the toolbar at
 * 1 and the license RecyclerView at 2, and slots 2 and 1 go to the base as rvLicense and toolbar.
 * After registering on the root, only dirty flags change: invalidateAll sets 0x1, executeBindings
 * sets 0, and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class ToolbarLicenseBinding extends ToolbarRecyclerBindingBase {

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
		sViewIds.put(R.id.rv_license, 2);
	}

	public ToolbarLicenseBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
	}

	private ToolbarLicenseBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[2], (CalraLixSubToolbar) bindings[1]);
		ConstraintLayout containerBody;
		containerBody = (ConstraintLayout) bindings[0];
		containerBody.setTag(null);

		root.setTag(R.id.dataBinding, this);

		// Marks the new binding dirty so that a first rebind is requested once setup is complete.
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
