/*
 * Declares fixed references to a result screen's views: complete and notification buttons,
 * processing and complete notices, a logo, containers and two plain views. A subclass passes them
 * in once by position; no variables or observed fields exist, so both hooks decline every call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBaseBinding extends ViewDataBinding {

    public final ConstraintLayout completeButton;

    public final ConstraintLayout notificationButton;

    public final ConstraintLayout bodyContainer;

    public final LinearLayoutCompat completeNotice;

    public final LinearLayoutCompat processingNotice;

    public final ImageView logoView;

    public final ConstraintLayout rootContainer;

    public final TextView completeTitleView;

    /**
     * Typed as plain View, so any view class fits here without a narrower cast.
     */
    public final View bottomView;

    public final View topView;

    /**
     * Four parameters share the ConstraintLayout type, and two each share LinearLayoutCompat and
     * View, so their order decides which view lands in which field; the compiler cannot catch a
     * swap.
     */
    public ResultBaseBinding(Object component, View root,
                                ConstraintLayout completeButton,
                                ConstraintLayout notificationButton,
                                ConstraintLayout bodyContainer,
                                LinearLayoutCompat completeNotice,
                                LinearLayoutCompat processingNotice,
                                ImageView logoView,
                                ConstraintLayout rootContainer,
                                TextView completeTitleView,
                                View bottomView,
                                View topView) {
        // The 0 is the observed local field count, so no field listeners are registered.
        super(component, root, 0);
        this.completeButton = completeButton;
        this.notificationButton = notificationButton;
        this.bodyContainer = bodyContainer;
        this.completeNotice = completeNotice;
        this.processingNotice = processingNotice;
        this.logoView = logoView;
        this.rootContainer = rootContainer;
        this.completeTitleView = completeTitleView;
        this.bottomView = bottomView;
        this.topView = topView;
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
