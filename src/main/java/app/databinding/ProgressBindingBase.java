/*
 * Serves as the base for progress layouts that expose no views, no variables and no observed
 * fields; subclasses must supply refreshProgress, which LottieProgressBinding implements as a
 * no-op.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

	public static final int sIncludes;

	public ProgressBindingBase(final Object bindingComponent, final View root) {
		super(bindingComponent, root, 0);
	}

	static {
		sIncludes = 0;
	}

	public abstract void refreshProgress();

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
