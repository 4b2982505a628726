/*
 * Base holding a help button image, a texture view and an image list. It stores the views it is
 * given and answers false to every variable and field change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMainImagesBinding extends ViewDataBinding {
  public final android.widget.ImageView helpButton;
  public final android.view.TextureView textureView;
  public final androidx.recyclerview.widget.RecyclerView imageList;

  public BaseMainImagesBinding(final Object bindingComponent,
      final View root, final android.widget.ImageView helpButton,
      final android.view.TextureView textureView,
      final androidx.recyclerview.widget.RecyclerView imageList) {
      // A local field count of zero means no observables are tracked.
      super(bindingComponent, root, 0);
        this.helpButton = helpButton;
        this.textureView = textureView;
        this.imageList = imageList;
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
