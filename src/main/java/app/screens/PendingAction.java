package app.screens;

import android.net.Uri;

import ae.Action;

import com.android.billingclient.api.Purchase;

import gun0912.tedimagepicker.TedImagePickerActivity;

import hf.Function1;

import f4.Intrinsics;

import m3.BillingResponse;

/**
 * first and second are cast differently per entry point: a purchase and its callback, or a picker
 * activity and a Uri.
 */
public final class PendingAction implements Action {
    public final Object first;
    public final Object second;

    public PendingAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * complete gets true only when the response code is 0 and the raw purchase state is not 4. A
     * purchase with no state field reads as 1 and so passes.
     */
    public final void onBillingResult(BillingResponse response) {
        Purchase purchase = (Purchase) this.first;
        Function1 complete = (Function1) this.second;
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(complete, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        // A raw purchase state of 4 maps to 2; every other state maps to 1, which counts as done.
        if (response.responseCode == 0 && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
            complete.invoke(Boolean.TRUE);
        } else {
            complete.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void run() {
        TedImagePickerActivity tedImagePickerActivity = (TedImagePickerActivity) this.first;
        Uri uri = (Uri) this.second;
        TedImagePickerActivity.a_2 companion = TedImagePickerActivity.a0;
        Intrinsics.checkNotNullParameter(tedImagePickerActivity, "this$0");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        tedImagePickerActivity.J(true);
        tedImagePickerActivity.K(uri);
    }
}
