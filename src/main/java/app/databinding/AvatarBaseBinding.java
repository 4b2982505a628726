/*
 * Abstract binding base holding one final AppCompatImageView for its subclass. It accepts no
 * data-binding variables and watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBaseBinding extends ViewDataBinding  {

    public final static int defaultFlags = 0 ;
    // views
    public final AppCompatImageView avatarView;

    public AvatarBaseBinding(Object bindingComponent, View root
        , AppCompatImageView avatarView
        ) {
        // The 0 is the local field count, so no observable is ever registered and onFieldChange
        // below has nothing to react to.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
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
