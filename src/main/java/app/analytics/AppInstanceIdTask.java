/*
 * Fetches the app instance id from the measurement service, caches it in both identity and prefs,
 * and hands it to the request callback. Without analytics storage consent it clears both cached
 * copies instead, and with no service it logs an error and returns. On every path, including a
 * RemoteException, the finally block delivers the result, which is null unless the service
 * returned an id.
 */
package app.analytics;

import android.os.RemoteException;

public final class AppInstanceIdTask implements Runnable {
    public final AppMetadata callback;
    public final MeasurementManager owner;
    public final internal.ResultCallback request;

    public AppInstanceIdTask(MeasurementManager measurementManager, AppMetadata appMetadata, internal.ResultCallback resultCallback) {
        this.owner = measurementManager;
        this.callback = appMetadata;
        this.request = resultCallback;
    }

    @Override
    public final void run() {
        String str = null;
        try {
            // Consent is checked before the service, so a denied state also wipes any id stored
            // earlier rather than only skipping the fetch.
            if (!((AppContext) this.owner.app).getPrefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                ((AppContext) this.owner.app).getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                ((AppContext) this.owner.app).getIdentity().setAppInstanceId(null);
                ((AppContext) this.owner.app).getPrefs().appInstanceId.set(null);
                return;
            }
            MeasurementManager measurementManager = this.owner;
            IMeasurementService iMeasurementService = measurementManager.service;
            if (iMeasurementService == null) {
                ((AppContext) measurementManager.app).getLogger().error.log("Failed to get app instance id");
                return;
            }
            common.Checks.checkNotNull(this.callback);
            str = iMeasurementService.getAppInstanceId(this.callback);
            if (str != null) {
                ((AppContext) this.owner.app).getIdentity().setAppInstanceId(str);
                ((AppContext) this.owner.app).getPrefs().appInstanceId.set(str);
            }
            // Reached only when the service call did not throw, including when it returned a null
            // id.
            this.owner.markActive();
        } catch (RemoteException e) {
            ((AppContext) this.owner.app).getLogger().error.log("Failed to get app instance id", e);
        } finally {
            // The result, possibly null, is always delivered to the caller.
            AppContext appContext = (AppContext) this.owner.app;
            appContext.getDispatcher().deliverResult(this.request, str);
        }
    }
}
