package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of a screen with four RecyclerViews, a scroll view and a refresh layout, each as
 * a final field set once.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView emptyIcon;

    public final ConstraintLayout contentLayout;

    public final ScrollView scrollView;

    public final ConstraintLayout headerLayout;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final RecyclerView fourthList;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleView;

    /**
     * Views are stored as passed, without null checks. The four RecyclerView parameters and the
     * three ConstraintLayout ones share types, so a swapped argument still compiles. Callers must
     * keep this order.
     */
    public ListBaseBinding(Object component, View root,
                              ConstraintLayout rootLayout,
                              ImageView emptyIcon,
                              ConstraintLayout contentLayout,
                              ScrollView scrollView,
                              ConstraintLayout headerLayout,
                              RecyclerView firstList,
                              RecyclerView secondList,
                              RecyclerView thirdList,
                              RecyclerView fourthList,
                              SwipeRefreshLayout refreshLayout,
                              TextView titleView) {
        // Zero observable local fields.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.emptyIcon = emptyIcon;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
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
