/*
 * Abstract base that keeps final references to one ImageView and ten ConstraintLayouts. Each is
 * assigned once in the constructor from arguments the subclass pulls out of its mapped bindings
 * array. It declares no variables and watches no observable objects, so setVariable and
 * onFieldChange both return false. A subclass therefore only has to manage its own dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BackgroundGridBaseBinding extends ViewDataBinding  {

    // views
    public final ImageView btnNext;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    /**
     * The background layout fields run from 2 to 9, and none is numbered 1.
     */
    public final ConstraintLayout ivBackground2;
    public final ConstraintLayout ivBackground3;
    public final ConstraintLayout ivBackground4;
    public final ConstraintLayout ivBackground5;
    public final ConstraintLayout ivBackground6;
    public final ConstraintLayout ivBackground7;
    public final ConstraintLayout ivBackground8;
    public final ConstraintLayout ivBackground9;

    public BackgroundGridBaseBinding(Object bindingComponent, View root
        , ImageView btnNext
        , ConstraintLayout firstLayout
        , ConstraintLayout secondLayout
        , ConstraintLayout ivBackground2
        , ConstraintLayout ivBackground3
        , ConstraintLayout ivBackground4
        , ConstraintLayout ivBackground5
        , ConstraintLayout ivBackground6
        , ConstraintLayout ivBackground7
        , ConstraintLayout ivBackground8
        , ConstraintLayout ivBackground9
        ) {
        // Passing 0 as the local field count matches onFieldChange below, which never has a
        // registered field to react to.
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.ivBackground2 = ivBackground2;
        this.ivBackground3 = ivBackground3;
        this.ivBackground4 = ivBackground4;
        this.ivBackground5 = ivBackground5;
        this.ivBackground6 = ivBackground6;
        this.ivBackground7 = ivBackground7;
        this.ivBackground8 = ivBackground8;
        this.ivBackground9 = ivBackground9;
    }

    /**
     * Returning false tells the data-binding runtime that no variable id is recognized.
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
