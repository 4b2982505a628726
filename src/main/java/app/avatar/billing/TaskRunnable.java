/*
 * Runs a deferred billing task chosen by kind. Only kind 0 does anything: it sends the first
 * purchase of the list in second to the BillingManager of the AvatarBillingFragment in first, with
 * a PurchaseVerifyAction for the whole list. Any other kind returns without work.
 */
package app.avatar.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.screens.BillingManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AvatarBillingFragment fragment = (AvatarBillingFragment)this.first;
                final List list = (List)this.second;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                Intrinsics.checkNotNullParameter((Object)list, "$purchaseList");
                final BillingManager billingManager = fragment.billingManager;
                // A null BillingManager skips processing silently.
                if (billingManager != null) {
                    // An empty list makes first throw NoSuchElementException.
                    billingManager.processPurchase((Purchase)CollectionsKt.first((List)list), new PurchaseVerifyAction(fragment, list));
                }
                break;
            }
        }
    }
}
