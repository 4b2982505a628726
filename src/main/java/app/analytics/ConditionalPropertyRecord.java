/*
 * Immutable snapshot of a conditional property's name, origin, timestamps and timeout state. Each
 * with-method builds a new record that copies every field except the ones it replaces. Callers
 * must keep the returned object, because the original never changes. Every copy goes through the
 * constructor's checks again, so a with-method given a negative trigger time fails the same way a
 * direct construction would.
 */
package app.analytics;

import checks.Checks;

public final class ConditionalPropertyRecord {
    public final String name;
    public final String origin;
    public final long creationTime;
    public final long activeTime;
    public final long triggerTime;
    public final long firstSeenTime;
    public final long timeToLive;

    public final Long triggerEventId;
    public final Long timedOutEventId;
    public final Long timedOutEventTime;
    public final Boolean active;

    public ConditionalPropertyRecord(String name, String origin, long creationTime, 
        long firstSeenTime, long timeToLive, 
        long activeTime, long triggerTime, Long triggerEventId, 
        Long timedOutEventId, Long timedOutEventTime, Boolean active) {

        // Both name and origin must be non-null and non-empty, or construction fails.
        Checks.checkNotEmpty(name);
        Checks.checkNotEmpty(origin);

        // Creation, first-seen, time-to-live and trigger times must be zero or more; zero itself
        // is accepted.
        Checks.checkArgument(creationTime >= 0);
        Checks.checkArgument(firstSeenTime >= 0);
        Checks.checkArgument(timeToLive >= 0);
        Checks.checkArgument(triggerTime >= 0);

        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        this.firstSeenTime = firstSeenTime;
        this.timeToLive = timeToLive;
        this.activeTime = activeTime;
        this.triggerTime = triggerTime;
        this.triggerEventId = triggerEventId;
        this.timedOutEventId = timedOutEventId;
        this.timedOutEventTime = timedOutEventTime;
        this.active = active;
    }

    /**
     * Replaces the timed-out event id, its time and the active flag, and copies the rest from this
     * record.
     */
    public final ConditionalPropertyRecord withTimedOutEvent(Long timedOutEventId, Long timedOutEventTime, Boolean active) {
        // a false flag is stored as null
        if (active != null && !active.booleanValue()) {
            active = null;
        }
        
        return new ConditionalPropertyRecord(
            name, origin, creationTime, firstSeenTime, timeToLive,
            activeTime, triggerTime, triggerEventId, 
            timedOutEventId, timedOutEventTime, active);
    }

    /**
     * Replaces only the trigger time and trigger event id; the long id is boxed into the Long
     * field, so the result never has a null trigger id.
     */
    public final ConditionalPropertyRecord withTriggerInfo(long triggerTime, long triggerEventId) {
        return new ConditionalPropertyRecord(
            name, origin, creationTime, firstSeenTime, timeToLive,
            activeTime, triggerTime, triggerEventId, 
            timedOutEventId, timedOutEventTime, active);
    }

    /**
     * Replaces only the active time; this value is copied without a range check.
     */
    public final ConditionalPropertyRecord withActiveTime(long activeTime) {
        return new ConditionalPropertyRecord(
            name, origin, creationTime, firstSeenTime, timeToLive,
            activeTime, triggerTime, triggerEventId, 
            timedOutEventId, timedOutEventTime, active);
    }
}
