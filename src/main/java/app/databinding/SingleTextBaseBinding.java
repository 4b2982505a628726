/*
 * Abstract base holding one TextView, with a static bind helper that builds the binding for a
 * fixed layout from an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding  {

    public final static int defaultFlags = 0 ;
    // views
    public final TextView textView;

    public SingleTextBaseBinding(Object bindingComponent, View root
        , TextView textView
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * Delegates to ViewDataBinding.bind with no binding component. The cast throws
     * ClassCastException if the binding mapped for that layout is not a SingleTextBaseBinding.
     */
    public static SingleTextBaseBinding bind(View view) {
        return (SingleTextBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.view_calralix_main_toolbar);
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
