/*
 * Captures the settings for one analytics instance from a context, optional init parameters and a
 * session id. The application context is stored instead of the one passed in. Apart from the
 * context and session id, every field keeps its default unless init parameters are supplied, and
 * dataCollectionEnabled starts as true.
 */
package app.analytics;

import android.content.Context;
import android.os.BaseBundle;

import java.util.Objects;

public final class AnalyticsSettings {
    public final Context appContext;
    public String appId;
    public String appVersion;
    public internal.InitParams initParams;
    public Boolean dataCollectionDefault;
    public boolean dataCollectionEnabled = true;
    public String firebaseInstanceId;
    public long lastEventTime;
    public String packageName;
    public final Long sessionId;

    public AnalyticsSettings(Context context, internal.InitParams initParams, Long sessionId) {
        Objects.requireNonNull(context, "null reference");
        Context applicationContext = context.getApplicationContext();
        common.Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionId = sessionId;
        if (initParams != null) {
            this.initParams = initParams;
            this.packageName = initParams.packageName;
            this.appId = initParams.appId;
            this.appVersion = initParams.appVersion;
            this.dataCollectionEnabled = initParams.dataCollectionEnabled;
            this.lastEventTime = initParams.lastEventTime;
            this.firebaseInstanceId = initParams.firebaseInstanceId;
            BaseBundle bundle = initParams.extras;
            // dataCollectionDefault stays null when there are no extras; with extras but no such
            // key it becomes true, because true is the fallback passed to getBoolean.
            if (bundle != null) {
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
