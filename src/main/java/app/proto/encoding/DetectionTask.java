/*
 * Runnable that queues one detector input under the aggregated on-device face detection event type
 * and, when the session allows, hands the batch to a worker executor. run adds the input and its
 * timestamp to the session's pendingEvents, creating the group for that type on first use. It then
 * checks shouldFlush against the elapsed-realtime clock. On a flush it stores that time in
 * lastFlushTimes and submits an AggregatedLogTask carrying the same session, event type and
 * listener.
 */
package app.proto.encoding;

import android.os.SystemClock;
import executors.WorkerExecutors;
import executors.WorkerThreadExecutor;
import logging.LogEventSource;

public final class DetectionTask implements Runnable {
    public final DetectorSession detector;
    public final Object input;
    public final LogEventSource listener;
    /**
     * The caller supplies this time and it is stored with the input; flush timing uses
     * SystemClock.elapsedRealtime instead.
     */
    public final long timestampMs;

    public DetectionTask(DetectorSession detector, Object input, long timestampMs, LogEventSource listener) {
        LoggingEventType eventType = LoggingEventType.AGGREGATED_ON_DEVICE_FACE_DETECTION;
        this.detector = detector;
        this.input = input;
        this.timestampMs = timestampMs;
        this.listener = listener;
    }

    @Override
    public final void run() {
        DetectorSession detector = this.detector;
        LoggingEventType eventType = LoggingEventType.AGGREGATED_ON_DEVICE_FACE_DETECTION;
        Object input = this.input;
        long timestampMs = this.timestampMs;
        LogEventSource listener = this.listener;
        if (!detector.pendingEvents.containsKey(eventType)) {
            detector.pendingEvents.put(eventType, new TimestampGroupList());
        }
        ((TimestampGroup) detector.pendingEvents.get(eventType)).add(input, timestampMs);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Flush the aggregated events on the worker executor once the session allows it.
        if (detector.shouldFlush(eventType, elapsedRealtime)) {
            detector.lastFlushTimes.put(eventType, elapsedRealtime);
            Object monitor = WorkerExecutors.monitor;
            WorkerThreadExecutor.INSTANCE.execute(new AggregatedLogTask(detector, eventType, listener));
        }
    }
}
