/*
 * Binds the navigation layout in three slots: the outer ConstraintLayout at 0, the FrameLayout at
 * 1 and the BottomNavigationView at 2, and the constructor hands slots 2 and 1 to the base. The
 * binding registers on the root under R.id.dataBinding, and its dirty flags then go from 0x2 after
 * invalidateAll to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationFrameBinding extends NavigationBindingBase {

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
		sViewIds.put(R.id.frame, 1);
		sViewIds.put(R.id.bottom_navigation_view, 2);
	}

	public NavigationFrameBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
	}

	private NavigationFrameBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Parameters come in base order, bar then frame, so slot 2 is passed before slot 1.
		super(bindingComponent, root, (BottomNavigationView) bindings[2], (FrameLayout) bindings[1]);
		ConstraintLayout containerBody;
		containerBody = (ConstraintLayout) bindings[0];
		containerBody.setTag(null);
		// Stores this binding on the root, so a lookup by view can return it.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
