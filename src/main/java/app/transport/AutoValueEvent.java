/*
 * An immutable Event whose code is always null, holding a required payload and a priority. It
 * equals any Event with a null code and equal payload and priority, and hashCode is built from
 * those same two values.
 */
package app.transport;

import java.util.Objects;

public final class AutoValueEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;

    public AutoValueEvent(Object obj, Priority priority) {
        // A null payload fails here with NullPointerException and the message "Null payload".
        Objects.requireNonNull(obj, "Null payload");
        this.payload = (T) obj;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            // Because this event's code is null, an Event with any non-null code is never equal to
            // it.
            if (event.code() != null || !this.payload.equals(event.payload()) || !this.priority.equals(event.priority())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The payload hash is XORed with a fixed seed and multiplied by 1000003, then XORed with
        // the priority hash. Only the fields that equals compares go in.
        return ((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public Integer code() {
        return null;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }

    public String toString() {
        // The code part is always printed as null, for example Event{code=null, payload=x,
        // priority=DEFAULT}.
        return "Event{code=" + ((Object) null) + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
