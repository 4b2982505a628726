/*
 * Exposes one TextView for a layout with no variables or observed fields, so setVariable refuses
 * every id and onFieldChange never reports a change. sIncludes is fixed at zero in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

	public final TextView tvText;

	public static final int sIncludes;

	public TextBindingBase(final Object bindingComponent, final View root, final TextView tvText) {
		super(bindingComponent, root, 0);
		this.tvText = tvText;
	}

	static {
		sIncludes = 0;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
