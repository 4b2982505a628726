/*
 * Runnable that asks the measurement service for user properties and delivers them to a
 * BundleCallback as a Bundle. The finally block sends a bundle on every path. The bundle is empty
 * when no service is connected, when the call throws RemoteException or when the metadata check
 * fails. It is filled only after a successful call, and only that path calls afterServiceCall on
 * the manager.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import callbacks.BundleCallback;
import checks.Checks;

public final class UserPropertiesFetchTask implements Runnable {
    public final MeasurementManager owner;
    public final String packageName, origin;
    public final AppMetadata metadata;
    public final boolean includeInternal;
    public final BundleCallback callback;

    public UserPropertiesFetchTask(MeasurementManager owner, String packageName, String origin, 
        AppMetadata metadata, boolean includeInternal, BundleCallback callback) {

        this.owner = owner;
        this.packageName = packageName;
        this.origin = origin;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementManager manager = owner;
        // Starts empty and is replaced only after the whole list is converted, so a partly built
        // result is never delivered.
        Bundle outBundle = new Bundle();

        try {
            IMeasurementService service = manager.service;

            if (service == null) {
                ((AppContext) manager.environment).getLogger().error
                    .log("Failed to get user properties; not connected to service", packageName, origin);

                // Returning still runs the finally block, so the callback receives the empty
                // bundle.
                return;
            }
            Checks.checkNotNull(metadata);

            List<UserAttribute> list = service.getUserProperties(packageName, origin, includeInternal, metadata);

            Bundle out = new Bundle();
            
            // A null list leaves the bundle empty but still counts as a successful call.
            if (list != null) {
                // Each attribute is stored under its name using the first non-null value among
                // string, long and double. An attribute with all three null is skipped, and a
                // repeated name keeps the later value because Bundle puts overwrite.
                for (UserAttribute up : list) {
                    final String str = up.stringValue;
                    if (str != null) {
                        out.putString(up.name, str);
                        continue;
                    }
                    
                    final Long c = up.longValue;
                    if (c != null) {
                        out.putLong(up.name, c.longValue());
                        continue;
                    }

                    final Double d = up.doubleValue;
                    if (d != null) {
                        out.putDouble(up.name, d.doubleValue());
                    }
                }
            }

            outBundle = out;
            manager.afterServiceCall();

        } catch (RemoteException e) {
            ((AppContext) manager.environment).getLogger().error
                .log("Failed to get user properties; remote exception", packageName, e);
        } finally {
            ((AppContext) manager.environment).getUtils().sendBundle(callback, outBundle);
        }
    }
}
