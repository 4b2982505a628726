/*
 * Declares the view fields of a model card item and a static bind helper that turns an inflated
 * view into its binding through the library's layout-id lookup. A subclass sets the fields once;
 * with no variables or observed fields, both hooks return false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    /**
     * Set in the static block rather than at its declaration, so it is not a compile-time constant
     * and readers fetch it at runtime.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout layoutModelTitle;

    public final ConstraintLayout layoutSelector;

    public final AppCompatImageView imgModelSample;

    public final AppCompatImageView imgModelOverlay;

    public final TextView txtModelName;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardBaseBinding(Object component, View root,
                              ConstraintLayout layoutModelTitle,
                              ConstraintLayout layoutSelector,
                              AppCompatImageView imgModelSample,
                              AppCompatImageView imgModelOverlay,
                              TextView txtModelName) {
        super(component, root, 0);
        this.layoutModelTitle = layoutModelTitle;
        this.layoutSelector = layoutSelector;
        this.imgModelSample = imgModelSample;
        this.imgModelOverlay = imgModelOverlay;
        this.txtModelName = txtModelName;
    }

    /**
     * Passes a null binding component and the holder_revision_model_item layout id; the cast fails
     * with ClassCastException if the library returns another binding type for that layout.
     */
    public static CardBaseBinding bind(View view) {
        return (CardBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_revision_model_item);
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
