package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

/**
 * messageText gets tv_message (slot 3) and titleText gets tv_title (slot 2), the reverse of
 * their order in viewIds. container_body is not kept as a field.
 */
public final class MessageDialogBinding extends TitleMessageBaseBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    /**
     * Stays all bits set until the constructor's invalidateAll() call writes 0x1.
     */
    public long dirtyFlags = -1L;
static {
    viewIds.put(R.id.container_body, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_message, 3);
}

    public MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots plus the root gives 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // slot 0 holds the layout's root view
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
