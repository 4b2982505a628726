/*
 * Binds a tutorial screen with a toolbar, a prompt input, a mask image and ad views. Mapping fills
 * eighteen slots, and nine of them, including the root in slot 0, go to the base class. The
 * example texts tv_1 to tv_4, tv_noti, scroll_view, container_body, container_example and tv_next
 * are mapped but not kept. Pending state is one flag word guarded by this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class TutorialPageBinding extends BaseSubToolbarEditBinding  {

    // view ids and their slots in the bindings array
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;
static {
    viewIds.put(com.selvirix.aivi.R.id.toolbar, 1);
    viewIds.put(com.selvirix.aivi.R.id.scroll_view, 2);
    viewIds.put(com.selvirix.aivi.R.id.container_body, 3);
    viewIds.put(com.selvirix.aivi.R.id.container_example, 4);
    viewIds.put(com.selvirix.aivi.R.id.tv_1, 5);
    viewIds.put(com.selvirix.aivi.R.id.tv_2, 6);
    viewIds.put(com.selvirix.aivi.R.id.tv_3, 7);
    viewIds.put(com.selvirix.aivi.R.id.tv_4, 8);
    viewIds.put(com.selvirix.aivi.R.id.tv_noti, 9);
    viewIds.put(com.selvirix.aivi.R.id.et_prompt, 10);
    viewIds.put(com.selvirix.aivi.R.id.bg, 11);
    viewIds.put(com.selvirix.aivi.R.id.iv_mask, 12);
    viewIds.put(com.selvirix.aivi.R.id.container_bottom, 13);
    viewIds.put(com.selvirix.aivi.R.id.btn_complete, 14);
    viewIds.put(com.selvirix.aivi.R.id.tv_next, 15);
    viewIds.put(com.selvirix.aivi.R.id.tv_ad, 16);
    viewIds.put(com.selvirix.aivi.R.id.iv_ad, 17);
}

    public TutorialPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots, because viewIds ends at 17 (iv_ad) and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }
    private TutorialPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_complete (14) is cast to ConstraintLayout rather than a button class, and bg (11)
        // only to View. A layout that changes either view's type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[10]
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (CalraLixSubToolbar) bindings[1]
            , (TextView) bindings[16]
            );
        // footerLayout is a base-class field filled from the arguments above. Its tag is cleared
        // before this binding is stored on root.
        this.footerLayout.setTag(null);

        root.setTag(com.selvirix.aivi.R.id.dataBinding, this);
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
