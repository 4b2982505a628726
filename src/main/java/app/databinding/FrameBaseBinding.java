/*
 * Abstract base binding that holds one FrameLayout, set once in the constructor. It takes no
 * variables and tracks no observable fields, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frame;

    public FrameBaseBinding(final Object bindingComponent, final View root, final android.widget.FrameLayout frame
    ) {
        super(bindingComponent, root, 0);
        this.frame = frame;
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
