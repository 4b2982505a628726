/*
 * Abstract binding holding one image view and one recycler view, set once by the constructor; it
 * accepts no variables and observes no fields, and TileNextBinding fills it from its mapped slots
 * 4 and 3.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBaseBinding extends ViewDataBinding {

    public RecyclerImageBaseBinding(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
