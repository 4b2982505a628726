/*
 * Abstract base binding that exposes a TextureView and a RecyclerView, both final and set once by
 * the constructor. It accepts no variables or observed fields.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextureBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The texture view comes first and the recycler view second, so subclasses must cast their
     * slots in that order.
     */
    public TextureBaseBinding(final Object bindingComponent, final View root, final android.view.TextureView textureView
            , final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The 0 passed up is the count of observed local fields, matching the onFieldChange below
        // that always returns false.
        super(bindingComponent, root, 0);
        this.textureView = textureView;
        this.recyclerView = recyclerView;
    }
    public final android.view.TextureView textureView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
