/*
 * Abstract binding that keeps one view, set once by the constructor, with no variables and no
 * observed fields; ToolbarNextBinding passes its toolbar in as contentView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBaseBinding extends ViewDataBinding {

    public ViewOnlyBaseBinding(Object _bindingComponent, View _root, View contentView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }

    public final View contentView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
