/*
 * Exposes a ConstraintLayout named container and the product RecyclerView; the layout has no
 * variables or observed fields, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductBindingBase extends ViewDataBinding {

	/**
	 * Holds whatever view the subclass passes; ProductListBinding passes the view with id
	 * btn_billing.
	 */
	public final ConstraintLayout container;

	public final RecyclerView rvProduct;

	public ProductBindingBase(final Object bindingComponent, final View root, final ConstraintLayout container, final RecyclerView rvProduct) {
		super(bindingComponent, root, 0);
		this.container = container;
		this.rvProduct = rvProduct;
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
