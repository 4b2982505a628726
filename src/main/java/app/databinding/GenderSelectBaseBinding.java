/*
 * Abstract binding that holds two layouts, a third layout and two check boxes, each assigned once
 * in the constructor and then only read; it accepts no variables and watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GenderSelectBaseBinding extends ViewDataBinding {

    /**
     * The argument order is female layout, male layout, button layout, then the two check boxes; a
     * subclass that passes them in another order gets the wrong views. The buttonLayout argument
     * is stored as nextLayout.
     */
    public GenderSelectBaseBinding(Object _bindingComponent, View _root, ConstraintLayout femaleLayout, ConstraintLayout maleLayout, ConstraintLayout buttonLayout, CheckBox femaleCheck, CheckBox maleCheck) {
        super(_bindingComponent, _root, 0);
        this.femaleLayout = femaleLayout;
        this.maleLayout = maleLayout;
        this.nextLayout = buttonLayout;
        this.femaleCheck = femaleCheck;
        this.maleCheck = maleCheck;
    }

    public final CheckBox femaleCheck;

    public final ConstraintLayout femaleLayout;

    public final CheckBox maleCheck;

    public final ConstraintLayout maleLayout;

    public final ConstraintLayout nextLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
