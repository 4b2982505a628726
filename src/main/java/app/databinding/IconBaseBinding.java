/*
 * Wraps one image view for an icon item, with a bind helper that looks up the binding for an
 * inflated view by layout id; no variables or observed fields exist, so both hooks return false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconBaseBinding(Object component, View root, AppCompatImageView iconView) {
        super(component, root, 0);
        this.iconView = iconView;
    }

    /**
     * Fails with ClassCastException if the library's binding for holder_avatar_example is not this
     * type.
     */
    public static IconBaseBinding bind(View view) {
        return (IconBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_avatar_example);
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
