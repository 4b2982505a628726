/*
 * Declares the views of a list item: a card whose processing, complete and retry containers sit
 * beside four thumbnails and several text labels, along with a bind helper that looks up the
 * binding for an inflated view by layout id. The fields are set once in the constructor from a
 * subclass's view lookup. The layout binds no variables and observes no fields, so both hooks
 * decline every call.
 */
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
     * Assigned in the static block, so it is not a compile-time constant and is read at runtime
     * instead of being inlined.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout containerComplete;

    public final ImageView containerProcessing;

    public final LinearLayout containerRetry;

    public final CardView cardView;

    public final AppCompatImageView ivThumbnail1;

    public final AppCompatImageView ivThumbnail2;

    public final AppCompatImageView ivThumbnail3;

    public final AppCompatImageView ivThumbnail4;

    public final TextView tvDate;

    public final TextView productNameView;

    public final TextView retryView;

    public final TextView statusView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProcessingItemBaseBinding(Object component, View root,
                                        ConstraintLayout containerComplete,
                                        ImageView containerProcessing,
                                        LinearLayout containerRetry,
                                        CardView cardView,
                                        AppCompatImageView ivThumbnail1,
                                        AppCompatImageView ivThumbnail2,
                                        AppCompatImageView ivThumbnail3,
                                        AppCompatImageView ivThumbnail4,
                                        TextView tvDate,
                                        TextView productNameView,
                                        TextView retryView,
                                        TextView statusView) {
        // The 0 is the count of observed local fields, so no field listeners are registered.
        super(component, root, 0);
        this.containerComplete = containerComplete;
        this.containerProcessing = containerProcessing;
        this.containerRetry = containerRetry;
        this.cardView = cardView;
        this.ivThumbnail1 = ivThumbnail1;
        this.ivThumbnail2 = ivThumbnail2;
        this.ivThumbnail3 = ivThumbnail3;
        this.ivThumbnail4 = ivThumbnail4;
        this.tvDate = tvDate;
        this.productNameView = productNameView;
        this.retryView = retryView;
        this.statusView = statusView;
    }

    /**
     * Uses a null binding component and the holder_my_avatar layout id; a ClassCastException
     * follows if the binding returned for that layout is not this type.
     */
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
