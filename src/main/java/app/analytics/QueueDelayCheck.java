/*
 * Scheduled task whose tick only logs a warning that tasks have been queued for a long time; it
 * changes neither the queue nor the manager.
 */
package app.analytics;

public final class QueueDelayCheck extends ScheduledTask {
    public final MeasurementManager owner;

    public QueueDelayCheck(MeasurementManager measurementManager, AppEnvironment appEnvironment) {
        super(appEnvironment);
        this.owner = measurementManager;
    }

    @Override
    public final void onTick() {
        ((AppContext) this.owner.app).getLogger().warning.log("Tasks have been queued for a long time");
    }
}
