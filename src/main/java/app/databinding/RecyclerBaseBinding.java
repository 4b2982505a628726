/*
 * Abstract base binding that exposes a RecyclerView and a TextView, plus a static bind helper for
 * views of one specific layout. It takes no variables and watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBaseBinding(final Object bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView recyclerView
            , final android.widget.TextView textView
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    public final android.widget.TextView textView;

    /**
     * Gets the binding for a view of R.layout.holder_avatar_mypack_main with no binding component
     * and casts it to this base type. The cast succeeds only if that layout's binding extends this
     * class.
     */
    public static RecyclerBaseBinding bind(View view) {
        return (RecyclerBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_avatar_mypack_main);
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
