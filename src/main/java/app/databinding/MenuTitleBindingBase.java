/*
 * Exposes the menu RecyclerView and title TextView of a layout with no variables and no observed
 * fields, so setVariable rejects every id and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuTitleBindingBase extends ViewDataBinding {

	public final RecyclerView rvMenu;

	public final TextView tvTitle;

	public static final int sIncludes;

	public MenuTitleBindingBase(final Object bindingComponent, final View root, final RecyclerView rvMenu, final TextView tvTitle) {
		// The 0 tells ViewDataBinding to track no observable fields, which matches onFieldChange.
		super(bindingComponent, root, 0);
		this.rvMenu = rvMenu;
		this.tvTitle = tvTitle;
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
