/*
 * Builds the binding for a banner layout: the public constructor walks the root view once with
 * mapBindings, hands two of the found views to the inherited base, stores this binding on the root
 * and marks it dirty. The only state is dirtyFlags, read and written under the instance lock, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.R;

public final class AvatarBannerBinding extends LayoutTextBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_avatar_banner_1, 1);
        viewIds.put(R.id.tv_avatar_banner_2, 2);
        viewIds.put(R.id.tv_avatar_banner_3, 3);
    }

    public long dirtyFlags;

    public AvatarBannerBinding(DataBindingComponent component, View root) {
        // The slot count 4 is one more than the highest index in viewIds, so slots 1 to 3 exist;
        // slots 1 and 2 are found but never stored.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private AvatarBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        dirtyFlags = -1L;
        containerBanner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
