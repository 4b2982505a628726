/*
 * Maps a 16-id layout plus its root ConstraintLayout, passes eight of the views to
 * ActivityRevisionBinding, and registers itself on the root. No data flows into the views:
 * invalidateAll marks a pending rebind and requests it, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class ImagineFragmentBinding extends ActivityRevisionBinding  {

    /**
     * Ids run from 1 to 16, so mapBindings is asked for 17 slots, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container_imagine_title, 2);
        sViewsWithIds.put(R.id.iv_ic_imagine, 3);
        sViewsWithIds.put(R.id.tv_imagine, 4);
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.iv_imagine, 7);
        sViewsWithIds.put(R.id.tv_model_title, 8);
        sViewsWithIds.put(R.id.tv_model, 9);
        sViewsWithIds.put(R.id.tv_prompt_title, 10);
        sViewsWithIds.put(R.id.tv_prompt, 11);
        sViewsWithIds.put(R.id.container_original_title, 12);
        sViewsWithIds.put(R.id.iv_ic_original, 13);
        sViewsWithIds.put(R.id.tv_original, 14);
        sViewsWithIds.put(R.id.btn_retry, 15);
        sViewsWithIds.put(R.id.iv_original, 16);
    }


    /**
     * Equal to all bits set; the constructor replaces it with 1, because field initializers run
     * after super() returns and before invalidateAll is called.
     */
    public long mDirtyFlags = -1L;

    public ImagineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private ImagineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 15, 5, 7, 16, 6, 1, 9 and 11 in that order, so reordering the
        // map or these casts changes which view each base field holds; slots 2 to 4, 8, 10 and 12
        // to 14 are not passed on.
        super(bindingComponent, root,

        (TextView) bindings[15],
        (TextView) bindings[5],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[16],
        (TextView) bindings[6],
        (CalraLixSubToolbar) bindings[1],
        (TextView) bindings[9],
        (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {    synchronized (this) {mDirtyFlags = 0;}    }

    @Override
    public final boolean hasPendingBindings() {    synchronized (this) {  return mDirtyFlags != 0;}      }

    @Override
    public final void invalidateAll() {        synchronized(this) {mDirtyFlags = 1;}        requestRebind();    }

}
