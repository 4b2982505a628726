/*
 * Abstract base for a crop screen binding. It exposes the crop image view and the toolbar as final
 * fields that the constructor sets once. It accepts no variables and observes no fields, so
 * subclasses only manage their own dirty mask.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;
import com.selvirix.aivi.util.view.cropper.CropImageView;

public abstract class CropBaseBinding extends ViewDataBinding {

    public final CropImageView cropImage;

    public CropBaseBinding(final Object bindingComponent, final View root, final com.selvirix.aivi.util.view.cropper.CropImageView cropImage
            , final com.selvirix.aivi.util.view.CalraLixSubToolbar toolbar
    ) {
        // The 0 passed up is the count of observed local fields, so onFieldChange is never needed
        // and returns false.
        super(bindingComponent, root, 0);
        this.cropImage = cropImage;
        this.toolbar = toolbar;
    }
    public final CalraLixSubToolbar toolbar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
