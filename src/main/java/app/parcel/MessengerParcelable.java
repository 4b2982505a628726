/*
 * Carries a Messenger across a Parcel by its binder alone, and compares and hashes instances by
 * that binder.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MessengerParcelable implements Parcelable {
    public Messenger messenger;

    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new MessengerParcelableCreator();

    public MessengerParcelable(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    public final IBinder getBinder() {
        Objects.requireNonNull(this.messenger);
        return this.messenger.getBinder();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // Two instances are equal when their binders are equal; an argument of another type
            // fails the cast and yields false instead of throwing.
            return getBinder().equals(((MessengerParcelable) obj).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the binder, so objects that equals treats as equal get the same hash code.
        return getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        Objects.requireNonNull(messenger);
        // Only the binder is written; the IBinder constructor can rebuild the Messenger from it
        // when the parcel is read.
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
