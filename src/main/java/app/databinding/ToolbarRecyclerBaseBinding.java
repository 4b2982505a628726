/*
 * Abstract binding holding a recycler view and a toolbar, assigned once with the recycler first;
 * it accepts no variables and observes no fields, and MyPackBinding fills it from slots 2 and 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {

    public ToolbarRecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, CalraLixSubToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public final RecyclerView recyclerView;

    public final CalraLixSubToolbar toolbar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
