package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

/**
 * Base exposing two RecyclerViews and an CalraLixSubToolbar. Each field is final and set only
 * from the subclass constructor's arguments.
 */
public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding  {

    // views
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final CalraLixSubToolbar toolbar;

    public RecyclerToolbarBaseBinding(Object bindingComponent, View root
        , RecyclerView firstList
        , RecyclerView secondList
        , CalraLixSubToolbar toolbar
        ) {
        super(bindingComponent, root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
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
