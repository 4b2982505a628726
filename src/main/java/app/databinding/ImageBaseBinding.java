/*
 * Abstract base binding that exposes one AppCompatImageView, assigned once by the constructor, and
 * a public constant NONE equal to zero. It binds no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public ImageBaseBinding(final Object bindingComponent, final View root, final androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        // The 0 passed up is the count of observed local fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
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
