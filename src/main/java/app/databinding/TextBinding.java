/*
 * Binds a layout whose single slot is the TextView tvText; no id table is needed because
 * mapBindings is asked for one slot and given no ids. The binding registers on the root and tracks
 * only dirty flags, 0x1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class TextBinding extends TextBindingBase {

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

	public TextBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
		tvText.setTag(null);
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
