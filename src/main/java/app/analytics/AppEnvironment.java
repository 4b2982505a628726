/*
 * Interface giving components access to the Android context, clock, task executor, logger and
 * measurement storage.
 */
package app.analytics;

import android.content.Context;

import tasks.TaskExecutor;
import util.Clock;

public interface AppEnvironment {
    Context getContext();
    Clock getClock();
    TaskExecutor getExecutor();
    Logger getLogger();
    MeasurementStorage getStorage();
}
