/*
 * Holds the toolbar and container views of its layout, found once in the constructor, and marks
 * itself dirty once on creation. With no variables or observed fields, a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

/**
 * Binding of activity_avatar_create: the toolbar and the container the wizard's steps are shown in.
 */
public final class ActivityAvatarCreateBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.container, 2);
    }

    public final CalraLixSubToolbar toolbar;
    public final FrameLayout container;
    /**
     * Starts at -1, all bits set, so a rebind is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ActivityAvatarCreateBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ActivityAvatarCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (CalraLixSubToolbar) bindings[1];
        this.container = (FrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
