/*
 * Base for a style tile holding an image and a style name text view. bind() fetches the binding
 * for one fixed walkthrough layout and casts it to this type, and no variables or observed fields
 * are handled.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTileStyleBinding extends ViewDataBinding {
    public final AppCompatImageView tileImage;
    public final TextView styleName;

    public static final int DEFAULT_VALUE = 0;

    public BaseTileStyleBinding(Object bindingComponent, View root,
                                AppCompatImageView appCompatImageView, TextView textView) {
        super(bindingComponent, root, DEFAULT_VALUE);
        this.tileImage = appCompatImageView;
        this.styleName = textView;
    }

    public static BaseTileStyleBinding bind(View view) {
        // The cast throws ClassCastException when the binding made for that layout is not a
        // BaseTileStyleBinding.
        return (BaseTileStyleBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_walkthrough_avatar_image);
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
