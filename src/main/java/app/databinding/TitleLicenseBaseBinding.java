/*
 * Abstract binding holding a license text view and a title text view, assigned once in that
 * parameter order; it accepts no variables and observes no fields, and a subclass must pass the
 * license view first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleLicenseBaseBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public TitleLicenseBaseBinding(Object _bindingComponent, View _root, TextView licenseView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.licenseView = licenseView;
        this.titleView = titleView;
    }

    public final TextView licenseView;

    public final TextView titleView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
