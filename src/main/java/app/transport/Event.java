/*
 * Describes an event as an optional code, a payload and a priority. The two factories build
 * AutoValueEvents with no code, at DEFAULT or VERY_LOW priority.
 */
package app.transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
    /**
     * This may be null. Both factories below create events whose code is null.
     */
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();

    public static <T> Event<T> ofDefault(T payload) {
        return new AutoValueEvent<>(payload, Priority.DEFAULT);
    }

    public static <T> Event<T> ofVeryLow(T payload) {
        return new AutoValueEvent<>(payload, Priority.VERY_LOW);
    }
}
