/*
 * Abstract holder for an image view and a recycler view that a subclass finds and passes in; it
 * declares no variables and watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fifth walkthrough page's binding: btn_next and rv_tile.
 */
public abstract class FragmentWalkthrough5Binding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as given, with 0 observed fields passed up.
     */
    public FragmentWalkthrough5Binding(Object bindingComponent, View root, ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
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
