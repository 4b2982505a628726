/*
 * Applies a consent bundle and its timestamp through the consent manager, but only when no google
 * app id is configured. Otherwise it logs that developer consent alone is used and leaves consent
 * unchanged.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentApplyTask implements Runnable {
    public final ConsentManager owner;
    public final Bundle params;
    public final long timestamp;

    public ConsentApplyTask(ConsentManager consentManager, Bundle bundle, long timestamp) {
        this.owner = consentManager;
        this.params = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ConsentManager consentManager = this.owner;
        Bundle bundle = this.params;
        long timestamp = this.timestamp;
        // The given consent only applies when no google app id is configured.
        if (TextUtils.isEmpty(((AppContext) consentManager.app).getAppIds().getGoogleAppId())) {
            // TextUtils.isEmpty treats a null id and an empty id alike, so either one counts as
            // missing.
            consentManager.setConsent(bundle, 0, timestamp);
        } else {
            ((AppContext) consentManager.app).getLogger().info.log("Using developer consent only; google app id found");
        }
    }
}
