/*
 * Purchase-load callback that forwards the loaded list to a completion function when the billing
 * response code is 0, and null otherwise.
 */
package app.screens;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;


public final class SyncTask {
    public final Object target;

    public SyncTask(Object target) {
        this.target = target;
    }

    public final void onPurchasesLoaded(BillingResult response, List list) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        if (response.getResponseCode() == 0) {
            // The list is passed through as received, without a null or empty check, so an empty
            // list still counts as success.
            function1.invoke(list);
        } else {
            function1.invoke(null);
        }
    }
}
