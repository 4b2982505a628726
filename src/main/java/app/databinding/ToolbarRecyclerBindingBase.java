/*
 * Exposes the license RecyclerView and the toolbar for a layout with no variables or observed
 * fields, so setVariable rejects every id and onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public abstract class ToolbarRecyclerBindingBase extends ViewDataBinding {

	public final RecyclerView rvLicense;

	public final CalraLixSubToolbar toolbar;

	public ToolbarRecyclerBindingBase(final Object bindingComponent, final View root, final RecyclerView rvLicense, final CalraLixSubToolbar toolbar) {
		// No observable-field slots are reserved, which matches onFieldChange never handling one.
		super(bindingComponent, root, 0);
		this.rvLicense = rvLicense;
		this.toolbar = toolbar;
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
