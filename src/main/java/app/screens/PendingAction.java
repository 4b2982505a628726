/*
 * Acknowledge-purchase listener that reports success to a completion function. It passes true only
 * when the billing response is OK and the stored purchase is in state 1, and false in every other
 * case.
 */
package app.screens;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAction implements AcknowledgePurchaseResponseListener {
    public final Object first;
    public final Object second;

    public PendingAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final void onAcknowledgePurchaseResponse(BillingResult response) {
        Purchase purchase = (Purchase) this.first;
        Function1 complete = (Function1) this.second;
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(complete, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        // A raw purchase state of 4 maps to 2; every other state maps to 1, which counts as done.
        if (response.getResponseCode() == 0 && purchase.getPurchaseState() == 1) {
            // For example, code 0 with state 1 gives TRUE. Code 0 with any other state, or any
            // non-zero code, gives FALSE.
            complete.invoke(Boolean.TRUE);
        } else {
            complete.invoke(Boolean.FALSE);
        }
    }
}
