/*
 * Abstract binding that holds a banner container and a link text view, and that can be obtained
 * from an already inflated view through bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTextBaseBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public LayoutTextBaseBinding(Object _bindingComponent, View _root, ConstraintLayout containerBanner, TextView tvBannerLink) {
        super(_bindingComponent, _root, 0);
        this.containerBanner = containerBanner;
        this.tvBannerLink = tvBannerLink;
    }

    public final ConstraintLayout containerBanner;

    public final TextView tvBannerLink;

    /**
     * Delegates to the library's bind with a null component and a fixed layout id; the binding
     * produced for that layout must be a LayoutTextBaseBinding, otherwise the cast throws
     * ClassCastException.
     */
    public static LayoutTextBaseBinding bind(View view) {
        return (LayoutTextBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_avatar_banner);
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
