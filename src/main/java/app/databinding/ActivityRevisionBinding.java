/*
 * Abstract holder for the eight views of the revision screen; a subclass finds them and passes
 * them to the constructor, which only stores them. It has no variables and watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.selvirix.aivi.util.view.CalraLixSubToolbar;

/**
 * Base of the revision viewer's binding (activity_revision_detail): btn_retry, iv_download, iv_imagine,
 * iv_original, iv_share, toolbar, tv_model and tv_prompt, in that order.
 */
public abstract class ActivityRevisionBinding extends ViewDataBinding {
    public final TextView avatarButton;
    public final TextView shareButton;
    public final AppCompatImageView imagineImage;
    public final AppCompatImageView originalImage;
    public final TextView deleteButton;
    public final CalraLixSubToolbar toolbar;
    public final TextView modelText;
    public final TextView promptText;

    /**
     * The views arrive already found and are stored as given, in parameter order; none is checked
     * for null.
     */
    public ActivityRevisionBinding(Object bindingComponent, View root, TextView avatarButton, TextView shareButton, AppCompatImageView imagineImage, AppCompatImageView originalImage, TextView deleteButton, CalraLixSubToolbar toolbar, TextView modelText, TextView promptText) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.avatarButton = avatarButton;
        this.shareButton = shareButton;
        this.imagineImage = imagineImage;
        this.originalImage = originalImage;
        this.deleteButton = deleteButton;
        this.toolbar = toolbar;
        this.modelText = modelText;
        this.promptText = promptText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never marks the binding dirty.
        return false;
    }
}
