package app.screens;

import androidx.lifecycle.Observer;

import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse;
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity;

import f4.Intrinsics;

import hf.Function1;

import app.avatar.mypack.AvatarViewerOpener;

import java.util.List;

import m3.BillingResponse;

import app.databinding.ToolbarRecyclerBaseBinding;

import ze.ListUtils;

/**
 * target is cast per entry point: the complete callback for purchase queries, or the activity for
 * avatar details.
 */
public final class AvatarObserver implements Observer {
    public final Object target;

    public AvatarObserver(Object target) {
        this.target = target;
    }

    /**
     * The callback gets null both for a failed query and for an empty list, so callers cannot tell
     * the two apart.
     */
    public final void onPurchasesQueried(BillingResponse response, List list) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        if (response.responseCode == 0) {
            if (!list.isEmpty()) {
                function1.invoke(ListUtils.first(list));
            } else {
                function1.invoke(null);
            }
        } else {
            function1.invoke(null);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        MyPackActivity activity = (MyPackActivity) this.target;
        QueryMyAvatarDetailResponse response = (QueryMyAvatarDetailResponse) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ToolbarRecyclerBaseBinding) activity.getBinding()).recyclerView.setAdapter(
                activity.new ImageAdapter(response.getImageData(), new AvatarViewerOpener(activity, response)));
    }
}
