/*
 * Base for a result screen. It keeps three image views, share, download and continue text views, a
 * prompt text view and a CalraLixSubToolbar. Subclasses find these views and pass them in; this
 * class only stores them and refuses every variable and field change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public abstract class BaseImagineBinding extends ViewDataBinding {
    public final TextView continueButton;
    public final TextView downloadButton;
    public final AppCompatImageView imagineImage;
    public final AppCompatImageView maskImage;
    public final AppCompatImageView originalImage;
    public final TextView shareButton;
    public final CalraLixSubToolbar toolbar;
    public final TextView promptText;

    /**
     * The eight views must arrive in parameter order. Swapping two arguments of the same type,
     * such as two of the image views, still compiles but points the fields at the wrong views.
     */
    public BaseImagineBinding(Object bindingComponent, View root,
                              TextView continueButton, TextView downloadButton,
                              AppCompatImageView imagineImage, AppCompatImageView maskImage,
                              AppCompatImageView originalImage, TextView shareButton,
                              CalraLixSubToolbar toolbar, TextView promptText) {
        // Zero observable local fields, so no property callbacks are registered for this binding.
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.downloadButton = downloadButton;
        this.imagineImage = imagineImage;
        this.maskImage = maskImage;
        this.originalImage = originalImage;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.promptText = promptText;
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
