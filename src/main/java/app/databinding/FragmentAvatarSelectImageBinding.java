/*
 * Finds the consent check box, the Next container and the consent text once, when the binding is
 * built, and keeps them in final fields. No variables or observed fields exist, so a rebind only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvirix.aivi.R;

/**
 * Binding of fragment_avatar_select_image: the consent check, its text and the Next button.
 */
public final class FragmentAvatarSelectImageBinding extends ViewDataBinding {
    /**
     * Slot numbers for the three mapped ids; the root takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cb_check, 1);
        viewIds.put(R.id.btn_next, 2);
        viewIds.put(R.id.tv_agree, 3);
    }

    public final CheckBox checkBox;
    public final ConstraintLayout nextButton;
    public final TextView agreeText;
    public long dirtyFlags = -1L;

    public FragmentAvatarSelectImageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private FragmentAvatarSelectImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[1];
        // The cast needs btn_next to be a ConstraintLayout in the layout; any other type throws
        // ClassCastException here.
        this.nextButton = (ConstraintLayout) bindings[2];
        this.agreeText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag lets the binding be recovered from its root.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, which then resets it to 0.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
