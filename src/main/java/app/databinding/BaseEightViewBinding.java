/*
 * Base that holds eight plain views for one layout, fixed at construction in the order top, upper,
 * middle, lower, left, right, corner, bottom. It has no variables and observes nothing, so it only
 * gives typed access to those views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEightViewBinding extends ViewDataBinding {
  public final android.view.View topView;
  public final android.view.View upperView;
  public final android.view.View middleView;
  public final android.view.View lowerView;
  public final android.view.View leftView;
  public final android.view.View rightView;
  public final android.view.View cornerView;
  public final android.view.View bottomView;

  public BaseEightViewBinding(final Object bindingComponent,
      final View root, final android.view.View topView, final android.view.View upperView,
      final android.view.View middleView, final android.view.View lowerView,
      final android.view.View leftView, final android.view.View rightView,
      final android.view.View cornerView, final android.view.View bottomView) {
      // Zero observable local fields, so the library registers no listeners for this binding.
      super(bindingComponent, root, 0);
        this.topView = topView;
    
        this.upperView = upperView;
    
        this.middleView = middleView;
    
        this.lowerView = lowerView;
    
        this.leftView = leftView;
    
        this.rightView = rightView;
    
        this.cornerView = cornerView;
    
        this.bottomView = bottomView;
    }

    /**
     * Every variable id is refused: callers that set variables through ViewDataBinding get false
     * back, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
