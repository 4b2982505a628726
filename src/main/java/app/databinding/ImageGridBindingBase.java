/*
 * Holds the image view of the holder_image_grid layout and declares no variables or observed
 * fields, so every variable set is refused and no field change triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public abstract class ImageGridBindingBase extends ViewDataBinding {

	public final AppCompatImageView ivImage;

	public ImageGridBindingBase(final Object bindingComponent, final View root, final AppCompatImageView ivImage) {
		super(bindingComponent, root, 0);
		this.ivImage = ivImage;
	}

	public static ImageGridBindingBase bind(View view) {
		// Looks up the binding for holder_image_grid with no component; the cast fixes the return
		// type to this base.
		return (ImageGridBindingBase) ViewDataBinding.bind(null, view, R.layout.holder_image_grid);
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
