/*
 * Parcelable pair of an integer type and a PointF, written as a two-field safe-parcel object.
 */
package protobuf.internal;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public final class PointFParcelable extends safeparcel.AbstractSafeParcelable {
    /**
     * Android requires a public static CREATOR on every Parcelable to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<protobuf.internal.PointFParcelable> CREATOR = new protobuf.internal.PointFCreator();
    public final int type;
    public final PointF point;

    public PointFParcelable(int type, PointF point) {
        this.type = type;
        this.point = point;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header, writes fields 1 and 2, then closes the header.
        int start = androidx.activity.r_2.A(parcel, 20293);
        androidx.activity.r_2.m(parcel, 1, this.type);
        // The incoming flags are handed on so the nested PointF is written under the same parcel
        // flags.
        androidx.activity.r_2.q(parcel, 2, this.point, flags);
        androidx.activity.r_2.H(parcel, start);
    }
}
