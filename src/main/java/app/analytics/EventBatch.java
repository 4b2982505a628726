package app.analytics;

import java.util.ArrayList;

public final class EventBatch {
    public final ComponentContainer config;
    public internal.Batch batch;
    public ArrayList events;
    public long totalSize;
    public ArrayList timestamps;

    public EventBatch(ComponentContainer componentContainer) {
        this.config = componentContainer;
    }

    // Adds the event unless it is from another hour than the batch or would exceed the size limit;
    // returns false when it was not added or the batch has reached its event limit.
    public final boolean tryAddEvent(long timestamp, internal.Event event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Events must share one hour, by integer division of millisecond timestamps. For example,
        // 3,599,999 and 3,600,000 fall in hours 0 and 1.
        if (!this.events.isEmpty() && ((internal.Event) this.events.get(0)).getTimestamp() / 1000 / 60 / 60 != event.getTimestamp() / 1000 / 60 / 60) {
            return false;
        }
        long newSize = this.totalSize + ((long) event.getSize());
        this.config.getSettings();
        // A batch that exactly reaches the byte limit is rejected. A negative flag counts as 0,
        // which rejects every event.
        if (newSize >= ((long) Math.max(0, ((Integer) Flags.MAX_BATCH_BYTES.get((Object) null)).intValue()))) {
            return false;
        }
        this.totalSize = newSize;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int size = this.events.size();
        this.config.getSettings();
        // The limit is at least 1. The event that fills the batch is kept but reports false.
        if (size < Math.max(1, ((Integer) Flags.MAX_BATCH_EVENTS.get((Object) null)).intValue())) {
            return true;
        }
        return false;
    }
}
