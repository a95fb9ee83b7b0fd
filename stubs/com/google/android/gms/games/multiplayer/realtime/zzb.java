// Stand-in for Play Games' real-time multiplayer parcelable zzb (a room's status); its fields travel as one Bundle.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzb implements Parcelable {
    public final Bundle values;

    public zzb(Bundle values) {
        this.values = values;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }

    public static final Creator<zzb> CREATOR = new Creator<zzb>() {
        public zzb createFromParcel(Parcel in) {
            return new zzb(in.readBundle(zzb.class.getClassLoader()));
        }

        public zzb[] newArray(int size) {
            return new zzb[size];
        }
    };
}
