/*
 * Scheduled check that, on each tick, flushes the measurement manager and then disconnects it from
 * the service if it is still connected.
 */
package app.analytics;

public final class InactivityCheck extends ScheduledTask {
    public final MeasurementManager owner;

    public InactivityCheck(MeasurementManager measurementManager, AppEnvironment appEnvironment) {
        super(appEnvironment);
        this.owner = measurementManager;
    }

    @Override
    public final void onTick() {
        MeasurementManager measurementManager = this.owner;
        // The flush comes before the connection test, so it runs even when the manager is already
        // disconnected.
        measurementManager.flush();
        if (measurementManager.isConnected()) {
            ((AppContext) measurementManager.app).getLogger().debug.log("Inactivity, disconnecting from the service");
            measurementManager.disconnect();
        }
    }
}
