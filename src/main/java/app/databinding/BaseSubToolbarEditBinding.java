/*
 * Base for an edit screen holding a background view, three constraint layouts (bodyLayout,
 * toolbarLayout, footerLayout), an edit text with left and right icons, a CalraLixSubToolbar and a
 * hint text. It keeps these nine references and declines every variable and field change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public abstract class BaseSubToolbarEditBinding extends ViewDataBinding {
  public final android.view.View backgroundView;
  public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  public final android.widget.EditText inputEdit;
  public final android.widget.ImageView leftIcon;
  public final android.widget.ImageView rightIcon;
  public final CalraLixSubToolbar toolbar;
  public final android.widget.TextView hintText;

  /**
   * Three parameters share the ConstraintLayout type and two share ImageView. A caller that swaps
   * them still compiles, but bodyLayout, toolbarLayout, footerLayout or the icons end up wired to
   * the wrong views.
   */
  public BaseSubToolbarEditBinding(final Object bindingComponent,
      final View root, final android.view.View backgroundView,
      final androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
      final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout,
      final androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      final android.widget.EditText inputEdit, final android.widget.ImageView leftIcon,
      final android.widget.ImageView rightIcon, final CalraLixSubToolbar toolbar,
      final android.widget.TextView hintText) {
      // No observable local fields are declared, so the binding never reacts to data changes.
      super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
    
        this.bodyLayout = bodyLayout;
    
        this.toolbarLayout = toolbarLayout;
    
        this.footerLayout = footerLayout;
    
        this.inputEdit = inputEdit;
    
        this.leftIcon = leftIcon;
    
        this.rightIcon = rightIcon;
    
        this.toolbar = toolbar;
    
        this.hintText = hintText;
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
