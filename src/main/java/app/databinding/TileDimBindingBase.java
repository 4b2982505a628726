/*
 * Exposes the tile list, two main images, a dim overlay and a next button for a layout with no
 * variables or observed fields. The tile list is reachable under two names, and both are set from
 * the same constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TileDimBindingBase extends ViewDataBinding {

	public final ImageView btnNext;

	public final View dim;

	public final ImageView ivMain1;

	public final ImageView ivMain2;

	public final RecyclerView rvTile;
	/** The tile list (rv_tile), under the name the walkthrough's Java code reads. */
	public final RecyclerView walkthroughList;

	public TileDimBindingBase(final Object bindingComponent, final View root, final ImageView btnNext, final View dim, final ImageView ivMain1, final ImageView ivMain2, final RecyclerView rvTile) {
		super(bindingComponent, root, 0);
		this.btnNext = btnNext;
		this.dim = dim;
		this.ivMain1 = ivMain1;
		this.ivMain2 = ivMain2;
		this.rvTile = rvTile;
		// This is the same reference as rvTile, so the two fields can never point at different
		// lists.
		this.walkthroughList = rvTile;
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
