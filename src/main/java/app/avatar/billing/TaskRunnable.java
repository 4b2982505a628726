package app.avatar.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.screens.BillingManager;

/**
 * kind picks one of three jobs. first and second are cast to the types that job expects, so
 * mismatched arguments fail at run time.
 */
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
            case 1: {
                ((rb.b_2)((Map.Entry)this.first).getKey()).a((rb.a_2)this.second);
                break;
            }
            // Any kind except 0 and 1 lands here. Both the break and the return leave the switch,
            // so control never falls into case 0 below.
            default: {
                final ac.s task = (ac.s)this.first;
                final c9.h_2 completion = (c9.h_2)this.second;
                Objects.requireNonNull((Object)task);
                try {
                    completion.b(task.a());
                    break;
                }
                catch (final Exception ex) {
                    completion.a(ex);
                    return;
                }
            }
            case 0: {
                final AvatarBillingFragment fragment = (AvatarBillingFragment)this.first;
                final List list = (List)this.second;
                f4.h_2.k((Object)fragment, "this$0");
                f4.h_2.k((Object)list, "$purchaseList");
                final BillingManager billingManager = fragment.billingManager;
                // With no billing manager, the purchase is silently skipped.
                if (billingManager != null) {
                    billingManager.processPurchase((Purchase)ze.i_2.U((List)list), new PurchaseVerifyAction(fragment, list));
                }
                break;
            }
        }
    }
}
