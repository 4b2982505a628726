/*
 * Abstract base binding for a screen with three lists and a version text. It stores the guide,
 * help and legal RecyclerViews and the TextView as final fields assigned once by the constructor.
 * It accepts no variables and observes no fields, so subclasses only manage their own dirty mask.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuideBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvGuide;

    public GuideBaseBinding(final Object bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView rvGuide
            , final androidx.recyclerview.widget.RecyclerView rvHelp
            , final androidx.recyclerview.widget.RecyclerView rvLegal
            , final android.widget.TextView tvVersion
    ) {
        // The 0 passed up is the count of observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.rvGuide = rvGuide;
        this.rvHelp = rvHelp;
        this.rvLegal = rvLegal;
        this.tvVersion = tvVersion;
    }
    public final androidx.recyclerview.widget.RecyclerView rvHelp;
    public final androidx.recyclerview.widget.RecyclerView rvLegal;
    public final android.widget.TextView tvVersion;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
