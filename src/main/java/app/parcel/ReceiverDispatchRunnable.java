/*
 * Handles a broadcast intent as a Runnable and then completes the broadcast's PendingResult. run()
 * picks the dispatcher method by whether the intent carries an Intent under the "wrapped_intent"
 * extra. If a result was requested, it stores the returned code as the broadcast result, and it
 * always finishes the pending result.
 */
package app.parcel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Objects;

public final class ReceiverDispatchRunnable implements Runnable {
    public final Context context;
    public final IntentDispatcher dispatcher;
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pendingResult;
    /**
     * When false, the dispatcher's return code is dropped and the broadcast's result code is not
     * touched.
     */
    public final boolean resultRequested;

    public ReceiverDispatchRunnable(IntentDispatcher dispatcher, Intent intent, Context context, boolean resultRequested, BroadcastReceiver.PendingResult pendingResult) {
        this.dispatcher = dispatcher;
        this.intent = intent;
        this.context = context;
        this.resultRequested = resultRequested;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        Intent wrappedIntent;
        int resultCode;
        IntentDispatcher intentDispatcher = this.dispatcher;
        Intent intent = this.intent;
        Context context = this.context;
        boolean resultRequested = this.resultRequested;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        Objects.requireNonNull(intentDispatcher);
        try {
            // A missing extra, or one holding some other Parcelable type, counts as no wrapped
            // intent, so the outer intent itself is handled.
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            if (parcelableExtra instanceof Intent) {
                wrappedIntent = (Intent) parcelableExtra;
            } else {
                wrappedIntent = null;
            }
            if (wrappedIntent == null) {
                resultCode = intentDispatcher.handleIntent(context, intent);
            } else {
                resultCode = intentDispatcher.handleWrappedIntent(context, wrappedIntent);
            }
            if (resultRequested) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            // finish sits in finally so the broadcast is completed even when a handler throws;
            // otherwise the pending broadcast would stay open.
            pendingResult.finish();
        }
    }
}
