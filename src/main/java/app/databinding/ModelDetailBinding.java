/*
 * Binds the model detail screen. mapBindings fills 21 slots from the view tree, and thirteen of
 * them, including the root at slot 0, are cast and passed to ProfileEditBaseBinding. There are no
 * variables or included layouts. After the constructor tags the root and calls invalidateAll, the
 * rebind cycle only sets and clears a one-bit dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class ModelDetailBinding extends ProfileEditBaseBinding {

    /**
     * Ids map to slots 1 through 20. A view whose id is absent from the inflated tree leaves its
     * slot null, so the matching constructor argument is null as well.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.scroll_view, 2);
        viewIds.put(R.id.conatiner_linear, 3);
        viewIds.put(R.id.conatiner_target_image, 4);
        viewIds.put(R.id.iv_target_image, 5);
        viewIds.put(R.id.container_model, 6);
        viewIds.put(R.id.tv_title, 7);
        viewIds.put(R.id.container_model_list, 8);
        viewIds.put(R.id.rv_model_list, 9);
        viewIds.put(R.id.container_desc, 10);
        viewIds.put(R.id.tv_desc, 11);
        viewIds.put(R.id.btn_model_detail, 12);
        viewIds.put(R.id.et_prompt, 13);
        viewIds.put(R.id.container_bottom, 14);
        viewIds.put(R.id.cv_original, 15);
        viewIds.put(R.id.iv_original, 16);
        viewIds.put(R.id.btn_revision, 17);
        viewIds.put(R.id.tv_next, 18);
        viewIds.put(R.id.tv_ad, 19);
        viewIds.put(R.id.iv_ad, 20);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with a single
     * bit.
     */
    public long dirtyFlags = -1L;

    // the layout's views are mapped once and then handed to the base binding
    public ModelDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0 plus the 20 ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, /* includes */ null, viewIds));
    }

    private ModelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the base constructor, not by slot order. For example,
        // btn_model_detail (slot 12) comes first and btn_revision (slot 17) second. Moving an id
        // in viewIds without updating the matching cast here would hand the base the wrong view or
        // make the cast fail.
        super(bindingComponent, root,
                (ImageView) bindings[12],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[0],
                (CardView) bindings[15],
                (EditText) bindings[13],
                (ImageView) bindings[20],
                (ImageView) bindings[16],
                (AppCompatImageView) bindings[5],
                (RecyclerView) bindings[9],
                (CalraLixSubToolbar) bindings[1],
                (TextView) bindings[19],
                (TextView) bindings[11]
        );
        // Clears the tag on the root in slot 0, held in layoutRoot.
        this.layoutRoot.setTag(null);
        // Attaches this binding to the root so that binding lookups on the view find it.
        root.setTag(R.id.dataBinding, this);
        // Runs after every view is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data here, so a rebind only resets the mask to zero.
            this.dirtyFlags = 0;
        }
    }
}
