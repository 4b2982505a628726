/*
 * Binds the avatar main screen. mapBindings fills a 20-slot view array from the view tree, and
 * most of those views are passed to ListBaseBinding. The included divider layout gets its own
 * LogoBaseBinding, which is attached as a child binding. No variables are bound, so the rebind
 * cycle only keeps a dirty mask and passes invalidation, pending checks and execution on to the
 * child. The constructor ends by tagging the root and calling invalidateAll, which schedules the
 * first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvirix.aivi.R;

public final class AvatarMainBinding extends ListBaseBinding {

    /**
     * The size 20 passed here must match the size of the binding array that mapBindings fills in
     * the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 3 through 19. With the root at slot 0, this is why 20 slots are
     * allocated.
     */
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(20);
        // the divider layout sits inside view 1 and takes binding slot 2
        includes.setIncludes(1, new String[] { "holder_avatar_divider" }, new int[] { 2 }, new int[] { R.layout.holder_avatar_divider });

        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.btn_flip, 4);
        viewIds.put(R.id.container_beginner, 5);
        viewIds.put(R.id.container_sample, 6);
        viewIds.put(R.id.rv_sample_1, 7);
        viewIds.put(R.id.rv_sample_2, 8);
        viewIds.put(R.id.rv_sample_3, 9);
        viewIds.put(R.id.btn_preview, 10);
        viewIds.put(R.id.tv_avatar_banner_1, 11);
        viewIds.put(R.id.tv_avatar_banner_2, 12);
        viewIds.put(R.id.tv_avatar_banner_3, 13);
        viewIds.put(R.id.container_my_avatar, 14);
        viewIds.put(R.id.sw_refresh, 15);
        viewIds.put(R.id.rv_my_avatar, 16);
        viewIds.put(R.id.btn_create_avatar, 17);
        viewIds.put(R.id.tv_avatar, 18);
        viewIds.put(R.id.iv_plus_circle, 19);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll narrows the mask to one bit, and
     * executeBindings clears it to zero.
     */
    public long dirtyFlags = -1L;
    public final LogoBaseBinding dividerBinding;

    // the layout's views are mapped once and then handed to the base binding
    public AvatarMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    /**
     * Each cast must match the slot given in viewIds. For example, btn_create_avatar was put at
     * 17, so bindings[17] is passed first as a ConstraintLayout.
     */
    private AvatarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[17],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[10],
                (ScrollView) bindings[5],
                (ConstraintLayout) bindings[14],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[9],
                (SwipeRefreshLayout) bindings[15],
                (TextView) bindings[13]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Registering the divider binding as contained ties the child's rebind requests to this
        // binding.
        dividerBinding = (LogoBaseBinding) bindings[2];
        if (this.dividerBinding != null) {
            setContainedBinding(this.dividerBinding);
        }
        // Tagging the root with this binding lets later binding lookups on the same view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Must run after dividerBinding is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding is pending if its own mask is non-zero or if the divider binding still has
        // pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty with a single bit and invalidates the divider too, then
            // schedules one rebind.
            dirtyFlags = 0x2L;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock, and then the divider is flushed so a rebind of
            // this screen also updates the included layout. This binding has no views of its own
            // to update.
            this.dirtyFlags = 0;
        }
        this.dividerBinding.executePendingBindings();
    }
}
