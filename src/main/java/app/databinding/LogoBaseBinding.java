/*
 * Base for a logo divider item's binding with no view fields. Its bind helper fetches the binding
 * for an inflated view by layout id, and both hooks return false since nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LogoBaseBinding(Object component, View root) {
        super(component, root, 0);
    }

    public static LogoBaseBinding bind(View view) {
        return (LogoBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_avatar_divider);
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
