/*
 * Base that keeps references to an original view and a result view. It tracks zero observed fields
 * and returns false from both setVariable and onFieldChange, so data changes never reach it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonPreviewBinding extends ViewDataBinding {
    public final View originalView;
    public final View resultView;

    public BaseButtonPreviewBinding(Object bindingComponent, View root,
                                    View originalView, View resultView) {
        // Zero tells ViewDataBinding to track no observable local fields.
        super(bindingComponent, root, 0);
        this.originalView = originalView;
        this.resultView = resultView;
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
