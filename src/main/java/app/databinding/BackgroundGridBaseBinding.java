package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding one ImageView and ten ConstraintLayouts, each final and assigned once here. The
 * names say nothing about position: BackgroundPickerBinding puts container_button in firstLayout
 * and the layout root in secondLayout.
 */
public abstract class BackgroundGridBaseBinding extends ViewDataBinding  {

    // views
    public final ImageView imageView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout sixthLayout;
    public final ConstraintLayout seventhLayout;
    public final ConstraintLayout eighthLayout;
    public final ConstraintLayout ninthLayout;
    public final ConstraintLayout tenthLayout;

    public BackgroundGridBaseBinding(Object bindingComponent, View root
        , ImageView imageView
        , ConstraintLayout firstLayout
        , ConstraintLayout secondLayout
        , ConstraintLayout thirdLayout
        , ConstraintLayout fourthLayout
        , ConstraintLayout fifthLayout
        , ConstraintLayout sixthLayout
        , ConstraintLayout seventhLayout
        , ConstraintLayout eighthLayout
        , ConstraintLayout ninthLayout
        , ConstraintLayout tenthLayout
        ) {
        // The trailing 0 passes no observed local fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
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
