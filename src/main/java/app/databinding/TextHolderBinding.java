/*
 * Binds a one-TextView layout: mapBindings fills a single slot, which goes to the superclass as
 * its textView. The binding clears that view's tag, tags the root with itself, and tracks only
 * dirty flags, 0x1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvirix.aivi.R;

public final class TextHolderBinding extends TextOnlyBaseBinding {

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

	public TextHolderBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
		textView.setTag(null);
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
