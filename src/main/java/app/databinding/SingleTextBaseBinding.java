package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts exposing a single TextView. The subclass picks which view fills it.
 */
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
}
