/*
 * Declines all binding variables and watched fields, so a subclass only supplies the three views
 * and manages its own dirty flags.
 */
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
    public final RecyclerView licenseList;
    public final RecyclerView termsList;
    public final CalraLixSubToolbar toolbar;

    public RecyclerToolbarBaseBinding(Object bindingComponent, View root
        , RecyclerView licenseList
        , RecyclerView termsList
        , CalraLixSubToolbar toolbar
        ) {
        // Local field count 0 means no observable is ever registered, which is why onFieldChange
        // can return false unconditionally.
        super(bindingComponent, root, 0);
        this.licenseList = licenseList;
        this.termsList = termsList;
        this.toolbar = toolbar;
    }

    /**
     * Returning false tells the data-binding runtime that no variable id is recognized here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
