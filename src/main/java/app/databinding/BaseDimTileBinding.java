/*
 * Base for a tile that pairs an image with a dim overlay view. Subclasses must supply updateDim.
 * bind() fetches the binding for one fixed walkthrough layout and casts it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDimTileBinding extends ViewDataBinding {

    public abstract void updateDim();

    public final View dimView;
    public final AppCompatImageView tileImage;

    public static final int DEFAULT_VALUE = 0;

    public BaseDimTileBinding(Object bindingComponent, View root,
                              View dimView, AppCompatImageView tileView) {
        super(bindingComponent, root, DEFAULT_VALUE);
        this.dimView = dimView;
        this.tileImage = tileView;
    }

    public static BaseDimTileBinding bind(View view) {
        // The cast throws ClassCastException when the binding produced for that layout is not a
        // BaseDimTileBinding.
        return (BaseDimTileBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_walkthrough_image);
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
