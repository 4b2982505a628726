/*
 * Parcelable wrapper around a Bundle that offers typed reads and iteration over its string keys.
 * Writing to a parcel sends a copy of the bundle, and EventBundleCreator rebuilds an instance from
 * that field when reading.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.r_2;

import java.util.Iterator;

public final class EventBundle extends safeparcel.AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventBundle> CREATOR = new EventBundleCreator();
    public final Bundle bundle;

    public EventBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return new StringKeyIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    // Writes a copy of the bundle as field 2 of a safe-parcel object.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = r_2.A(parcel, 20293);
        r_2.i(parcel, 2, copyBundle());
        r_2.H(parcel, header);
    }

    /**
     * Returns a new Bundle with the same mappings, so adding or removing keys on the result does
     * not alter the wrapped bundle.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    /**
     * Both value getters read the "value" key; a missing or differently typed entry yields 0
     * rather than null.
     */
    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final Long getLongValue() {
        return Long.valueOf(this.bundle.getLong("value"));
    }

    public final Object getObject(String key) {
        return this.bundle.get(key);
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }
}
