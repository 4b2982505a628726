/*
 * Declares fixed references to the views of an editing screen with a prompt field, image previews,
 * a toolbar, a list, and create and guide buttons, each set once by a subclass constructor. The
 * layout binds no variables and observes no fields, so both hooks decline every call and nothing
 * here changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirix.aivi.util.view.CalraLixSubToolbar;

public abstract class ProfileEditBaseBinding extends ViewDataBinding {

    public final ImageView btnGuide;

    public final ConstraintLayout btnCreate;

    public final ConstraintLayout layoutBottom;

    public final ConstraintLayout layoutRoot;

    public final CardView cardView;

    /**
     * editPrompt is an EditText, a TextView subclass, so it would also fit the TextView parameters
     * without a compile error.
     */
    public final EditText editPrompt;

    public final ImageView cameraIcon;

    public final ImageView imgOriginal;

    public final AppCompatImageView backIcon;

    public final RecyclerView listView;

    public final CalraLixSubToolbar toolbar;

    public final TextView titleView;

    public final TextView txtModelDescription;

    /**
     * Parameters are positional, and the three ConstraintLayout and three ImageView parameters
     * share types, so a subclass that swaps two of them still compiles but stores views in the
     * wrong fields.
     */
    public ProfileEditBaseBinding(Object component, View root,
                                     ImageView btnGuide,
                                     ConstraintLayout btnCreate,
                                     ConstraintLayout layoutBottom,
                                     ConstraintLayout layoutRoot,
                                     CardView cardView,
                                     EditText editPrompt,
                                     ImageView cameraIcon,
                                     ImageView imgOriginal,
                                     AppCompatImageView backIcon,
                                     RecyclerView listView,
                                     CalraLixSubToolbar toolbar,
                                     TextView titleView,
                                     TextView txtModelDescription) {
        // The 0 is the observed local field count, so no field listeners are registered.
        super(component, root, 0);
        this.btnGuide = btnGuide;
        this.btnCreate = btnCreate;
        this.layoutBottom = layoutBottom;
        this.layoutRoot = layoutRoot;
        this.cardView = cardView;
        this.editPrompt = editPrompt;
        this.cameraIcon = cameraIcon;
        this.imgOriginal = imgOriginal;
        this.backIcon = backIcon;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.txtModelDescription = txtModelDescription;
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
