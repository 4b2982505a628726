/*
 * Abstract binding holding two image views, set once by the constructor in first-then-second
 * order; it takes no variables and observes no fields, and ResultImagesBinding fills it from its
 * mapped slots 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageResultBinding extends ViewDataBinding {

    public ImageResultBinding(Object _bindingComponent, View _root, AppCompatImageView firstImage, AppCompatImageView secondImage) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
