/*
 * Holds typed references to a settings screen's save and share buttons, toolbar and view pager,
 * set once by a subclass constructor and never changed. The layout declares no variables or
 * observed fields, so both binding hooks decline every call.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public abstract class AvatarSettingsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout saveButton;

    public final ConstraintLayout shareButton;

    public final CalraLixSubToolbar toolbar;

    public final ViewPager2 avatarPager;

    public AvatarSettingsBaseBinding(Object component, View root,
                                        ConstraintLayout saveButton,
                                        ConstraintLayout shareButton,
                                        CalraLixSubToolbar toolbar,
                                        ViewPager2 avatarPager) {
        // The 0 is the count of observed local fields, so no field listeners are set up for this
        // binding.
        super(component, root, 0);
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.avatarPager = avatarPager;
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
