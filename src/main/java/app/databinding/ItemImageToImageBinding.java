/*
 * Abstract holder for the five views of the gallery item layout, which a subclass finds and passes
 * in; the constructor only stores them. It watches no fields and takes no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the gallery item binding (holder_image_to_image_item): btn_add, conatainer_sample,
 * container_image, iv_imagine and iv_original, in that order.
 */
public abstract class ItemImageToImageBinding extends ViewDataBinding {
    public final ConstraintLayout btnAdd;
    public final FrameLayout conatainerSample;
    public final ConstraintLayout containerImage;
    public final ImageView resultImage;
    public final ImageView sourceImage;

    /**
     * The views are stored in parameter order, with no null checks.
     */
    public ItemImageToImageBinding(Object bindingComponent, View root, ConstraintLayout btnAdd, FrameLayout conatainerSample, ConstraintLayout containerImage, ImageView resultImage, ImageView sourceImage) {
        super(bindingComponent, root, 0);
        this.btnAdd = btnAdd;
        this.conatainerSample = conatainerSample;
        this.containerImage = containerImage;
        this.resultImage = resultImage;
        this.sourceImage = sourceImage;
    }

    /**
     * Binds a view of holder_image_to_image_item with no binding component; the result is cast to
     * this type, so the view must come from that layout.
     */
    public static ItemImageToImageBinding bind(View view) {
        return (ItemImageToImageBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_image_to_image_item);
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
