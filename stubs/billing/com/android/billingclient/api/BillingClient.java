/*
 * Stand-in for Play Billing's BillingClient (com.android.billingclient:billing is not on Maven
 * Central, and no Play Store runs here). It keeps the real class's names for the calls the app
 * makes and acts as a store on which nothing gets paid: it lists what it is asked for, but every
 * purchase ends with BILLING_UNAVAILABLE and no purchase. Only code among the tests may put a
 * paying Store in its place (setStore); nothing in the app or in this folder does.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    /** Answers a purchase: the result, and on OK the purchases made, added to purchases. */
    public interface Store {
        BillingResult buy(SkuDetails skuDetails, List<Purchase> purchases);
    }

    private static final Store UNPAID = (skuDetails, purchases) -> BillingResult.newBuilder()
            .setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
            .setDebugMessage("Billing is not available on this device.").build();

    private static Store store = UNPAID;

    /** The purchases the store holds for this user until they are consumed. */
    private static final List<Purchase> owned = new ArrayList<>();

    /** For tests only: null puts the unpaid store back. */
    public static void setStore(Store paying) {
        store = paying == null ? UNPAID : paying;
        synchronized (owned) {
            owned.clear();
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    /** The stand-in knows every product it is asked about, by its id, with no price. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("title", sku).put("price", "").toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        BillingResult billingResult = store.buy(params.skuDetails, bought);
        boolean paid = billingResult.getResponseCode() == BillingResponseCode.OK;
        if (paid) {
            synchronized (owned) {
                owned.addAll(bought);
            }
        }
        main.post(() -> listener.onPurchasesUpdated(billingResult, paid ? bought : null));
        return billingResult;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                    try {
                        JSONObject json = new JSONObject(owned.get(i).getOriginalJson()).put("acknowledged", true);
                        owned.set(i, new Purchase(json.toString(), owned.get(i).getSignature()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult billingResult = result(code);
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(billingResult));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (owned) {
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(params.getPurchaseToken())) {
                    it.remove();
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult billingResult = result(code);
        main.post(() -> consumeListener.onConsumeResponse(billingResult, params.getPurchaseToken()));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases;
        synchronized (owned) {
            purchases = new ArrayList<>(owned);
        }
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }
}
