/*
 * Binds a progress layout whose two slots are the outer ConstraintLayout and the
 * LottieAnimationView at R.id.progress; neither is kept, so the binding exposes only its root.
 * invalidateAll marks the binding dirty with 0x2 and requests a rebind, executeBindings clears the
 * flags, and hasPendingBindings reports them as nonzero until then. refreshProgress, required by
 * the base, changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.selvirix.aivi.R;

public final class LottieProgressBinding extends ProgressBindingBase {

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
		// R.id.progress lands in bindings[1], the slot cast to LottieAnimationView below; slot 0
		// holds the container.
		sViewIds.put(R.id.progress, 1);
	}

	public LottieProgressBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
	}

	private LottieProgressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root);
		// only type-checked, no field keeps it
		LottieAnimationView progress;
		progress = (LottieAnimationView) bindings[1];
		ConstraintLayout containerBody;
		containerBody = (ConstraintLayout) bindings[0];
		containerBody.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void refreshProgress() {
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
