package app.avatar.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

import m3.u_2;

import app.screens.BillingManager;
import app.screens.PendingAction;

/**
 * The owner's type depends on which method is called: each method casts owner to the type it
 * needs, so a mismatched owner fails with ClassCastException.
 */
public final class PurchaseResponseListener
        implements o6.a_2.a_3, ae.b_2 {
    public final Object owner;

    public PurchaseResponseListener(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ((m6.m_2)this.owner).i.h();
        return null;
    }

    @Override
    public final void d(final Object o) {
        final qd.c_2 host = (qd.c_2)this.owner;
        f4.h_2.k((Object)host, "this$0");
    }

    public final void onPurchaseResult(final m3.e_2 billingResult, final List purchases) {
        final AvatarBillingFragment fragment = (AvatarBillingFragment)this.owner;
        final int initial_INDEX = AvatarBillingFragment.INITIAL_INDEX;
        f4.h_2.k((Object)fragment, "this$0");
        f4.h_2.k((Object)billingResult, "billingResult");
        // Code 0 is success. Any other code only hides the loading dialog, and only if it is
        // showing.
        if (billingResult.a == 0) {
            final BillingManager billingManager = fragment.billingManager;
            if (billingManager != null) {
                f4.h_2.h((Object)purchases);
                final Purchase purchase = (Purchase)ze.i_2.U((List)purchases);
                f4.h_2.j((Object)purchase, "purchaseList!!.first()");
                final PurchaseAcknowledgeAction purchaseAcknowledgeAction = new PurchaseAcknowledgeAction(fragment, purchases);
                // Only a purchase that has not been acknowledged yet is acknowledged here
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    // Reached only when the purchase JSON has "acknowledged" set to false; a
                    // missing field defaults to true, so acknowledgement is skipped.
                    final String token = purchase.a();
                    if (token != null) {
                        final m3.a_2 params = new m3.a_2();
                        params.a = token;
                        final d2.i_2 client = (d2.i_2)billingManager.billingClient;
                        final PendingAction pendingAction = new PendingAction(purchase, purchaseAcknowledgeAction);
                        final m3.b_2 clientImpl = (m3.b_2)client;
                        // Each refusal reports a result to pendingAction instead of throwing, so
                        // the caller always gets a callback. The client state is checked first,
                        // then the token, then the k flag.
                        if (!clientImpl.b()) {
                            pendingAction.a(u_2.j);
                        }
                        else if (TextUtils.isEmpty((CharSequence)params.a)) {
                            t8.i_2.f("BillingClient", "Please provide a valid purchase token.");
                            pendingAction.a(u_2.g);
                        }
                        else if (!clientImpl.k) {
                            pendingAction.a(u_2.b);
                        }
                        else if (clientImpl.o(new m3.i_2(clientImpl, params, pendingAction), 30000L, new m3.j_2(pendingAction, 0), clientImpl.l()) == null) {
                            pendingAction.a(clientImpl.n());
                        }
                    }
                    else {
                        // A null token throws instead of being reported through pendingAction like
                        // the other failures.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
        }
        else if (fragment.getLoadingDialog().H()) {
            fragment.getLoadingDialog().w0(false, false);
        }
    }
}
