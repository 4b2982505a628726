/*
 * Runnable that forwards a user property to the measurement service through its
 * MeasurementManager. With no service connected it logs and drops the data. Otherwise it sends the
 * attribute, or null when clearValue is set, and then calls afterServiceCall.
 */
package app.analytics;

import checks.Checks;

public final class UserPropertySetTask implements Runnable {
    public final MeasurementManager owner;
    public final AppMetadata metadata;
    public final boolean clearValue;
    public final UserAttribute userProperty;

    public UserPropertySetTask(MeasurementManager owner, 
        AppMetadata metadata, boolean clearValue, UserAttribute userProperty) {

        this.owner = owner;
        this.metadata = metadata;
        this.clearValue = clearValue;
        this.userProperty = userProperty;
    }

    @Override
    public final void run() {
        MeasurementManager manager = owner;
        IMeasurementService service = manager.service;
        if (service == null) {
            ((AppContext) manager.environment).getLogger().error
                .log("Discarding data. Failed to set user property");

            return;
        }

        // Checked only after the service check, so a missing service logs rather than throws.
        Checks.checkNotNull(metadata);

        UserAttribute attr = null;
        if (!clearValue) {
            attr = userProperty;
        }

        // afterServiceCall follows only after this send returns normally.
        owner.sendToService(service, attr, metadata);
        owner.afterServiceCall();
    }
}
