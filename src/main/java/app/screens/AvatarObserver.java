/*
 * A single observer class serves two callers, and target is cast to whichever type the entry point
 * needs. For a billing purchase query, target is a completion function that gets the first
 * purchase or null. For LiveData changes, target is the pack activity, whose recycler view gets a
 * new adapter built from the avatar detail response.
 */
package app.screens;

import androidx.lifecycle.Observer;

import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse;
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.avatar.mypack.AvatarViewerOpener;

import java.util.List;

import com.android.billingclient.api.BillingResult;

import app.databinding.ToolbarRecyclerBaseBinding;

import kotlin.collections.CollectionsKt;

public final class AvatarObserver implements Observer {
    public final Object target;

    public AvatarObserver(Object target) {
        this.target = target;
    }

    public final void onPurchasesQueried(BillingResult response, List list) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        // A response code of 0 (the billing library's OK code) with at least one purchase passes
        // on the first list element. An empty list or any other code passes null instead.
        if (response.getResponseCode() == 0) {
            if (!list.isEmpty()) {
                function1.invoke(CollectionsKt.first(list));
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
                activity.new ImageGroupAdapter(response.getImageData(), new AvatarViewerOpener(activity, response)));
    }
}
