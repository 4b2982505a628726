package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

/**
 * The base takes no views. tv_title, rv_prompt, container_bottom, tv_cancel and tv_ok therefore
 * exist only in the slot table.
 */
public final class PromptDialogBinding extends EmptyBaseBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;
static {
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.rv_prompt, 2);
    viewIds.put(R.id.container_bottom, 3);
    viewIds.put(R.id.tv_cancel, 4);
    viewIds.put(R.id.tv_ok, 5);
}

    public PromptDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots plus the root gives 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private PromptDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // slot 0 holds the layout's root view
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 instead of 0x1. hasPendingBindings() only tests for nonzero, so either
                // value marks pending work.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // no variables to bind, only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
}
