/*
 * Binds a titled menu layout in four slots: the ConstraintLayout at 0, the LinearLayoutCompat at
 * 1, the title TextView at 2 and the menu RecyclerView at 3, and the last two reach the base
 * fields. The binding tags itself on the root and keeps only dirty flags, which invalidateAll sets
 * to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;

public final class MenuTitleBinding extends MenuTitleBindingBase {

	public static final SparseIntArray sViewIds;

	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.container_body, 1);
		sViewIds.put(R.id.tv_title, 2);
		sViewIds.put(R.id.rv_menu, 3);
	}

	public MenuTitleBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
	}

	private MenuTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Argument order follows the base parameters, not slot order: rvMenu takes slot 3 and
		// tvTitle takes slot 2.
		super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
		// only type-checked, no field keeps it
		LinearLayoutCompat containerBody;
		containerBody = (LinearLayoutCompat) bindings[1];
		ConstraintLayout rootLayout;
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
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
	 * Declared after the methods but still initialized right after super(), before the constructor
	 * body, so invalidateAll's 0x1 is not overwritten by -1.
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
