/*
 * Abstract base holding two TextViews, the message and the title, each assigned once from the
 * subclass constructor. It accepts no variables and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleMessageBaseBinding extends ViewDataBinding  {

    public final static int defaultFlags = 0 ;
    // views
    public final TextView messageText;
    public final TextView titleText;

    public TitleMessageBaseBinding(Object bindingComponent, View root
        , TextView messageText
        , TextView titleText
        ) {
        // Zero local fields, so onFieldChange below never fires for a registered observable.
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.titleText = titleText;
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
