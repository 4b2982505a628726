/*
 * Abstract binding holding one image view and one text view, both assigned once in the
 * constructor; setVariable rejects every variable and onFieldChange reports no change, since the
 * zero passed to super means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    public final AppCompatImageView imageView;

    public final TextView textView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
