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

/**
 * target is cast per entry point: the event store, the messaging RPC, the complete callback or the
 * splash activity.
 */
public final class StartupHandler implements Observer, EventStore.Function, Continuation {
    public final Object target;

    public StartupHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);
        // Each row holds a count in column 0 and a source in column 1. Every row is recorded as
        // dropped for being too old.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            store.recordDrop(count, EventDrop.Reason.MESSAGE_TOO_OLD, source);
        }
        return null;
    }

    @Override
    public final Object then(Task task) throws IOException {
        MessagingRpc rpc = (MessagingRpc) this.target;
        Objects.requireNonNull(rpc);
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            String result = bundle.getString("registration_id");
            if (result == null) {
                result = bundle.getString("unregistered");
            }
            if (result != null) {
                return result;
            }
            String string = bundle.getString("error");
            if ("RST".equals(string)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (string != null) {
                throw new IOException(string);
            } else {
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    public final void onTokenConsumed(BillingResponse response, String str) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        Intrinsics.checkNotNullParameter(str, "purchaseToken");
        // Success means response code 0 only. The token itself is not passed on.
        function1.invoke(Boolean.valueOf(response.responseCode == 0));
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity activity = (SplashActivity) this.target;
        Integer state = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // State 1 leaves the splash. State 2 shows a dialog with a market action. Null or any
        // other state does nothing.
        if (state == null || state.intValue() != 1) {
            if (state != null && state.intValue() == 2) {
                String string = activity.getString(R.string.txt_01_02);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_01_02)");
                BaseBindingActivity.showMessageDialog(activity, null, string, null, new GoToMarketAction(activity), 5, null);
            }
        } else {
            // The shared preferences instance is created on first use.
            AppPreferences preferences = AppPreferences.instance;
            if (preferences == null) {
                preferences = new AppPreferences();
                AppPreferences.instance = preferences;
            }
            // The flag defaults to false, so a fresh install goes to the walkthrough with
            // firstOpen set.
            if (preferences.prefs.getBoolean("showWalkthrough", false)) {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                Intent intent = new Intent(activity, WalkthroughActivity.class);
                intent.putExtra("firstOpen", true);
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            // The splash finishes after either start, so it does not stay on the back stack.
            activity.finish();
        }
    }
}
