/*
 * Abstract base holding one TextView, with a static helper that binds an inflated view against a
 * fixed sub-toolbar layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding  {

    public final static int defaultFlags = 0 ;
    // views
    public final TextView textView;

    public TextOnlyBaseBinding(Object bindingComponent, View root
        , TextView textView
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * Passes a null binding component to ViewDataBinding.bind. The cast fails with
     * ClassCastException if the binding registered for that layout is not a TextOnlyBaseBinding.
     */
    public static TextOnlyBaseBinding bind(View view) {
        return (TextOnlyBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.view_calralix_sub_toolbar);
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
