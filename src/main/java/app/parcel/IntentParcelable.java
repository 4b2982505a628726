/*
 * Wraps one Intent so it can cross a Parcel. writeToParcel stores the intent as field 1, and
 * IntentParcelableCreator reads that field back into a new instance.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.r_2;

public final class IntentParcelable extends u7.a_2 {
    public Intent intent;

    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelableCreator();

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = r_2.A(parcel, 20293);
        r_2.q(parcel, 1, this.intent, i);
        r_2.H(parcel, start);
    }
}
