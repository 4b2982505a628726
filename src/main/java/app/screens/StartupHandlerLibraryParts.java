/*
 * Two callbacks: one walks cursor rows of a count and a source and records each as dropped events;
 * the other turns a messaging RPC's reply bundle into a result string or an IOException.
 */
package app.screens;

import ac.MessagingRpc;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import c9.Continuation;
import c9.Task;

import com.selvirix.aivi.R;
import com.selvirix.aivi.view.main.MainActivity;
import com.selvirix.aivi.view.splash.SplashActivity;
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

import f4.Intrinsics;

import hf.Function1;

import j6.EventDrop;

import java.io.IOException;
import java.util.Objects;

import app.di.BaseBindingActivity;

import m3.BillingResponse;

import n6.EventStore;

import app.common.AppPreferences;

import splashtask.GoToMarketAction;

/*
 * Library code that the shrinker had merged into StartupHandler (firebase-messaging's GmsRpc
 * response handler and transport-runtime's event-store clean-up). The real libraries hold it; it is
 * kept here, out of the build, as it stood.
 */
final class StartupHandlerLibraryParts {

    /**
     * Returns null, since only the drops recorded on the store matter to the caller.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Fails with a NullPointerException before any row is read if no store was given.
        Objects.requireNonNull(store);
        // An empty cursor records nothing, as the first moveToNext returns false.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            // Each row is one drop entry; for example a row (3, "x") records three messages from x
            // as too old.
            store.recordDrop(count, EventDrop.Reason.MESSAGE_TOO_OLD, source);
        }
        return null;
    }

    @Override
    public final Object then(Task task) throws IOException {
        MessagingRpc rpc = (MessagingRpc) this.target;
        Objects.requireNonNull(rpc);
        // If the task failed with an IOException, getResult throws it on.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            String result = bundle.getString("registration_id");
            if (result == null) {
                // "unregistered" is read only when "registration_id" is absent and is returned the
                // same way.
                result = bundle.getString("unregistered");
            }
            if (result != null) {
                return result;
            }
            String string = bundle.getString("error");
            // "RST" maps to INSTANCE_ID_RESET; any other error text is thrown as it stands.
            if ("RST".equals(string)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (string != null) {
                throw new IOException(string);
            } else {
                // A bundle with neither a result nor an error is logged with a stack trace, then
                // treated like a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

}
