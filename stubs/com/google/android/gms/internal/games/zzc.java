// Stand-in for Play Games' parcel helper zzc: zza reads a nullable parcelable, zzb checks all was read, zzg reads a boolean.
package com.google.android.gms.internal.games;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void zzb(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }

    public static boolean zzg(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
