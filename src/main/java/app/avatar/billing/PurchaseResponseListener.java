/*
 * Receives purchase updates for the billing fragment. On a successful result it takes the first
 * purchase and, if it is not yet acknowledged, asks the BillingManager's client to acknowledge it.
 * A PendingAction wraps the purchase and a PurchaseAcknowledgeAction as the response listener. Any
 * other result only closes the loading dialog if it is showing.
 */
package app.avatar.billing;

import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.screens.BillingManager;
import app.screens.PendingAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponseListener
        implements PurchasesUpdatedListener {
    public final Object owner;

    public PurchaseResponseListener(final Object owner) {
        this.owner = owner;
    }

    public final void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
        final AvatarBillingFragment fragment = (AvatarBillingFragment)this.owner;
        final int initial_INDEX = AvatarBillingFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        Intrinsics.checkNotNullParameter((Object)billingResult, "billingResult");
        // 0 is the billing library's OK response code.
        if (billingResult.getResponseCode() == 0) {
            final BillingManager billingManager = fragment.billingManager;
            // With no BillingManager a successful update is ignored, and the loading dialog is
            // left as it is.
            if (billingManager != null) {
                // On success the list must be non-null and non-empty. A null list fails this
                // check, and an empty one makes first throw NoSuchElementException. Only the first
                // purchase is handled.
                Intrinsics.checkNotNull((Object)purchases);
                final Purchase purchase = (Purchase)CollectionsKt.first((List)purchases);
                Intrinsics.checkNotNullExpressionValue((Object)purchase, "purchaseList!!.first()");
                final PurchaseAcknowledgeAction purchaseAcknowledgeAction = new PurchaseAcknowledgeAction(fragment, purchases);
                // Only a purchase that has not been acknowledged yet is acknowledged here
                if (!purchase.isAcknowledged()) {
                    final String token = purchase.getPurchaseToken();
                    // A missing token throws IllegalArgumentException instead of sending an
                    // acknowledge request that cannot succeed.
                    if (token != null) {
                        final AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        final BillingClient client = (BillingClient)billingManager.billingClient;
                        final PendingAction pendingAction = new PendingAction(purchase, purchaseAcknowledgeAction);
                        // The acknowledgement is asynchronous. Its result reaches the
                        // PendingAction later, with the purchase and the follow-up action it was
                        // built with.
                        client.acknowledgePurchase(params, pendingAction);
                    }
                    else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
        }
        else if (fragment.getLoadingDialog().isAdded()) {
            fragment.getLoadingDialog().dismiss();
        }
    }
}
