/*
 * Exposes the bottom navigation bar and the content frame of a layout that has no variables or
 * observed fields, so setVariable rejects every id and onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavigationBindingBase extends ViewDataBinding {

	public final BottomNavigationView bottomNavigationView;

	public final FrameLayout frame;

	public NavigationBindingBase(final Object bindingComponent, final View root, final BottomNavigationView bottomNavigationView, final FrameLayout frame) {
		// No observable-field slots are reserved, which is consistent with onFieldChange.
		super(bindingComponent, root, 0);
		this.bottomNavigationView = bottomNavigationView;
		this.frame = frame;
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
