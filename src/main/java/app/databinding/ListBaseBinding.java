/*
 * Declares fixed references to a list screen's views, including buttons, a swipe-refresh container
 * and several recycler lists, which a subclass passes in once from its view lookup. The layout has
 * no variables or observed fields, so both binding hooks decline every call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout createAvatarButton;

    public final ImageView flipButton;

    public final ConstraintLayout previewButton;

    public final ScrollView scrollView;

    public final ConstraintLayout myAvatarContainer;

    public final RecyclerView myAvatarList;

    public final RecyclerView rvSample1;

    public final RecyclerView rvSample2;

    public final RecyclerView rvSample3;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleView;

    public ListBaseBinding(Object component, View root,
                              ConstraintLayout createAvatarButton,
                              ImageView flipButton,
                              ConstraintLayout previewButton,
                              ScrollView scrollView,
                              ConstraintLayout myAvatarContainer,
                              RecyclerView myAvatarList,
                              RecyclerView rvSample1,
                              RecyclerView rvSample2,
                              RecyclerView rvSample3,
                              SwipeRefreshLayout refreshLayout,
                              TextView titleView) {
        // The 0 is the count of observed local fields; with none, no field listeners are
        // registered for this binding.
        super(component, root, 0);
        this.createAvatarButton = createAvatarButton;
        this.flipButton = flipButton;
        this.previewButton = previewButton;
        this.scrollView = scrollView;
        this.myAvatarContainer = myAvatarContainer;
        this.myAvatarList = myAvatarList;
        this.rvSample1 = rvSample1;
        this.rvSample2 = rvSample2;
        this.rvSample3 = rvSample3;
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
