/*
 * Startup callbacks that share one target field. For a consumed purchase token, the completion
 * function gets true only when the billing response code is 0. For splash state changes, state 1
 * moves on to the next screen and finishes the splash. State 2 shows a message dialog whose action
 * goes to the market. A null state or any other value does nothing.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;
import com.selvirix.aivi.R;
import com.selvirix.aivi.view.main.MainActivity;
import com.selvirix.aivi.view.splash.SplashActivity;
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.common.DebugLog;

import splashtask.GoToMarketAction;

/**
 * target is cast per entry point: the complete callback or the splash activity.
 */
public final class StartupHandler implements Observer {
    public final Object target;

    public StartupHandler(Object target) {
        this.target = target;
    }

    /**
     * The token is checked for null, but it is not passed on. Only success or failure reaches the
     * caller.
     */
    public final void onTokenConsumed(BillingResult response, String str) {
        Function1 function1 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function1, "$complete");
        Intrinsics.checkNotNullParameter(response, "billingResult");
        Intrinsics.checkNotNullParameter(str, "purchaseToken");
        function1.invoke(Boolean.valueOf(response.getResponseCode() == 0));
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity activity = (SplashActivity) this.target;
        Integer state = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null state fails both checks, so it is ignored without unboxing.
        if (state == null || state.intValue() != 1) {
            if (state != null && state.intValue() == 2) {
                String string = activity.getString(R.string.txt_01_02);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_01_02)");
                activity.showMessageDialog(null, string, null, new GoToMarketAction(activity));
            }
        } else {
            // The DebugLog singleton is created lazily on first use and stored in its static field
            // for later calls.
            DebugLog preferences = DebugLog.instance;
            if (preferences == null) {
                preferences = new DebugLog();
                DebugLog.instance = preferences;
            }
            // When the stored flag is true, the app goes straight to MainActivity. When it is
            // false or missing, it opens WalkthroughActivity with firstOpen set. Both routes use
            // the same fade transition.
            if (preferences.prefs.getBoolean("showWalkthrough", false)) {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                Intent intent = new Intent(activity, WalkthroughActivity.class);
                intent.putExtra("firstOpen", true);
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            // The splash is finished only on this route, so after a state-2 dialog it stays on
            // screen.
            activity.finish();
        }
    }
}
