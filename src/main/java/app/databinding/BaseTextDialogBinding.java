/*
 * Base for a text-only dialog holding negative and positive button text views plus message and
 * title text views. It stores them and refuses every variable and field change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextDialogBinding extends ViewDataBinding {
  /**
   * The constructor passes the literal 0, equal to this value, as the observable field count.
   */
  public static final int DEFAULT_VALUE = 0;
  public final android.widget.TextView negativeButton;
  public final android.widget.TextView positiveButton;
  public final android.widget.TextView messageText;
  public final android.widget.TextView titleText;

  /**
   * All four views are TextViews, so argument order alone decides which field gets which view.
   */
  public BaseTextDialogBinding(final Object bindingComponent,
      final View root, final android.widget.TextView negativeButton,
      final android.widget.TextView positiveButton, final android.widget.TextView messageText,
      final android.widget.TextView titleText) {
      super(bindingComponent, root, 0);
        this.negativeButton = negativeButton;
    
        this.positiveButton = positiveButton;
    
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
