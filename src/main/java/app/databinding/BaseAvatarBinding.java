/*
 * Base for the avatar binding. It stores a single image view and reports no variables and no
 * observed fields, so the library never asks it to react to data changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAvatarBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public static final int DEFAULT_VALUE = 0;

    public BaseAvatarBinding(Object bindingComponent, View root,
                             AppCompatImageView appCompatImageView) {
        super(bindingComponent, root, DEFAULT_VALUE);
        this.imageView = appCompatImageView;
    }

    /**
     * Returns the binding for the given view under one fixed layout id. The cast throws
     * ClassCastException if the binding made for that layout is of another type.
     */
    public static BaseAvatarBinding bind(View view) {
        return (BaseAvatarBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_avatar_mypack_sub);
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
