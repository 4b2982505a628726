/*
 * Base for a row holding a check box, its row layout and two text views. It only stores those
 * references and turns down every variable and field change.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final ConstraintLayout rowLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public static final int DEFAULT_VALUE = 0;

    public BaseCheckBoxBinding(Object bindingComponent, View root,
                               CheckBox checkBox, ConstraintLayout rowLayout,
                               TextView textView, TextView textView1) {
        // DEFAULT_VALUE of zero is the count of observable local fields, so no field listeners are
        // created.
        super(bindingComponent, root, DEFAULT_VALUE);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        // The textView argument becomes titleText and textView1 becomes subtitleText, so
        // subclasses must pass them in that order.
        this.titleText = textView;
        this.subtitleText = textView1;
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
