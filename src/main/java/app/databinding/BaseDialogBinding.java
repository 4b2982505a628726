/*
 * Base for a dialog with two button text views, a list of images and a message. Subclasses supply
 * those views already found, and this class only keeps them, reporting no variables and no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDialogBinding extends ViewDataBinding {
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final RecyclerView failImageList;
    public final TextView messageText;

    public static final int DEFAULT_VALUE = 0;

    public BaseDialogBinding(Object bindingComponent, View root,
                             TextView negativeButton, TextView positiveButton, RecyclerView failImageList, TextView messageText) {
        // Passing zero local fields means nothing is observed, which is why onFieldChange can
        // answer false.
        super(bindingComponent, root, DEFAULT_VALUE);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.failImageList = failImageList;
        this.messageText = messageText;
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
