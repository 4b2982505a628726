/*
 * Abstract binding base that holds no views, accepts no variables and observes no fields; the zero
 * passed to super means no local fields are tracked, so setVariable and onFieldChange never report
 * a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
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
