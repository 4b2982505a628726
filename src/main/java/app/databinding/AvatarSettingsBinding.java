/*
 * Builds the settings-screen binding: mapBindings walks the root view once into a seven-slot
 * array, and the private constructor casts four of those slots into the base class fields, clears
 * the tag on slot 0, stores this binding on the root and schedules a first pass. dirtyFlags is the
 * only state, and executeBindings just resets it because no view value depends on a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvirix.aivi.R;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public final class AvatarSettingsBinding extends AvatarSettingsBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.vp_avatar, 2);
        viewIds.put(R.id.btn_save, 3);
        viewIds.put(R.id.iv_save_icon, 4);
        viewIds.put(R.id.btn_share, 5);
        viewIds.put(R.id.iv_share_icon, 6);
    }

    public long dirtyFlags;

    public AvatarSettingsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private AvatarSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 3, 5, 1 and 2 (btn_save, btn_share, toolbar, vp_avatar) fill saveButton,
        // shareButton, toolbar and avatarPager; the icon views in slots 4 and 6 are found but not
        // kept.
        super(component, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (CalraLixSubToolbar) bindings[1], (ViewPager2) bindings[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
