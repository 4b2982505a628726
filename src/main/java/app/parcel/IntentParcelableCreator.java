package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field 1 holds the intent; all other fields are skipped.
            if (((char) header) != '\u0001') {
                SafeParcelReader.s(parcel, header);
            } else {
                intent = (Intent) SafeParcelReader.d(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new IntentParcelable(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentParcelable[i];
    }
}
