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

/**
 * Holds the views of a profile edit screen, each set once in the constructor.
 */
public abstract class ProfileEditBaseBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final CardView cardView;

    /**
     * inputText is an EditText, a TextView subclass, so it would also fit the TextView parameters
     * without a compile error.
     */
    public final EditText inputText;

    public final ImageView cameraIcon;

    public final ImageView editIcon;

    public final AppCompatImageView backIcon;

    public final RecyclerView listView;

    public final CalraLixSubToolbar toolbar;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Views are stored as passed, without null checks. Three ImageView, three ConstraintLayout and
     * two TextView parameters share types, so a swapped argument still compiles. Callers must keep
     * this order.
     */
    public ProfileEditBaseBinding(Object component, View root,
                                     ImageView avatarView,
                                     ConstraintLayout rootLayout,
                                     ConstraintLayout contentLayout,
                                     ConstraintLayout footerLayout,
                                     CardView cardView,
                                     EditText inputText,
                                     ImageView cameraIcon,
                                     ImageView editIcon,
                                     AppCompatImageView backIcon,
                                     RecyclerView listView,
                                     CalraLixSubToolbar toolbar,
                                     TextView titleView,
                                     TextView subtitleView) {
        // Zero observable local fields, so no variable changes are tracked.
        super(component, root, 0);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.inputText = inputText;
        this.cameraIcon = cameraIcon;
        this.editIcon = editIcon;
        this.backIcon = backIcon;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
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
