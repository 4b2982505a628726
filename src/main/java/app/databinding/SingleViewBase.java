package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layout maps one view besides its root.
 */
public abstract class SingleViewBase extends ViewDataBinding {
    public final View view;

    public SingleViewBase(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 0);
        this.view = view;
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
