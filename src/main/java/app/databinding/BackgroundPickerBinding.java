/*
 * Binds a grid layout of background tiles and a button container. The constructor maps thirteen
 * slots from the view tree and hands eleven views to the grid base. It then stores itself on the
 * root and calls invalidateAll(), which marks the binding dirty and requests a rebind. Because no
 * variables exist, executeBindings() later only clears that mark.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The fields do not follow slot order. btnNext is btn_next (slot 12), firstLayout is
 * container_button (slot 10), secondLayout is the root (slot 0), and ivBackground2 through
 * ivBackground9 are slots 2 to 9. Slots 1 and 11 are not passed on.
 */
public final class BackgroundPickerBinding extends BackgroundGridBaseBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 0x1 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;
static {
    viewIds.put(com.selvirix.aivi.R.id.iv_background_1, 1);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_2, 2);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_3, 3);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_4, 4);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_5, 5);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_6, 6);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_7, 7);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_8, 8);
    viewIds.put(com.selvirix.aivi.R.id.iv_background_9, 9);
    viewIds.put(com.selvirix.aivi.R.id.container_button, 10);
    viewIds.put(com.selvirix.aivi.R.id.tv_empty, 11);
    viewIds.put(com.selvirix.aivi.R.id.btn_next, 12);
}

    public BackgroundPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen is the highest slot in viewIds (12, for btn_next) plus one for slot 0, the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private BackgroundPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            );
        // secondLayout is slot 0, so this clears the root view's own tag. The binding itself is
        // stored under a separate key on the next step.
        this.secondLayout.setTag(null);

        root.setTag(com.selvirix.aivi.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds the monitor that
        // hasPendingBindings() and executeBindings() use.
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
