/*
 * Holds a name and a start time taken from SystemClock.elapsedRealtime at construction; the
 * container's clock is only checked for null, never read.
 */
package app.analytics;

import android.os.SystemClock;

import java.util.Objects;

public final class TimedSession {
    public final String name;
    public long startTime;

    public TimedSession(ComponentContainer componentContainer, String name) {
        this.name = name;
        Objects.requireNonNull((utils.Clock) componentContainer.getClock());
        this.startTime = SystemClock.elapsedRealtime();
    }
}
