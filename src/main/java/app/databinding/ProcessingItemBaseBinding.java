package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProcessingItemBaseBinding extends ViewDataBinding {

    /**
     * Set in a static block, so it is not a compile-time constant, and readers load it at run
     * time.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final ImageView processingIcon;

    public final LinearLayout retryContainer;

    public final CardView cardView;

    /**
     * The four thumbnails are ordered by parameter position, and callers must pass them in the
     * same order.
     */
    public final AppCompatImageView thumbnail1;

    public final AppCompatImageView thumbnail2;

    public final AppCompatImageView thumbnail3;

    public final AppCompatImageView thumbnail4;

    public final TextView dateView;

    public final TextView productNameView;

    public final TextView retryView;

    public final TextView statusView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view is stored as passed, with no null check. Four AppCompatImageView and four TextView
     * parameters sit side by side, so swapping two still compiles and only shows at run time.
     */
    public ProcessingItemBaseBinding(Object component, View root,
                                        ConstraintLayout rootLayout,
                                        ImageView processingIcon,
                                        LinearLayout retryContainer,
                                        CardView cardView,
                                        AppCompatImageView thumbnail1,
                                        AppCompatImageView thumbnail2,
                                        AppCompatImageView thumbnail3,
                                        AppCompatImageView thumbnail4,
                                        TextView dateView,
                                        TextView productNameView,
                                        TextView retryView,
                                        TextView statusView) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.processingIcon = processingIcon;
        this.retryContainer = retryContainer;
        this.cardView = cardView;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
        this.dateView = dateView;
        this.productNameView = productNameView;
        this.retryView = retryView;
        this.statusView = statusView;
    }

    public static ProcessingItemBaseBinding bind(View view) {
        return (ProcessingItemBaseBinding) ViewDataBinding.bind(null, view, com.selvirix.aivi.R.layout.holder_my_avatar);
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
