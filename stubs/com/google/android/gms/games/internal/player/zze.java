// Stand-in for Play Games' internal parcelable zze (a player's stock profile image); its fields travel as one Bundle.
package com.google.android.gms.games.internal.player;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zze implements Parcelable {
    public final Bundle values;

    public zze(Bundle values) {
        this.values = values;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }

    public static final Creator<zze> CREATOR = new Creator<zze>() {
        public zze createFromParcel(Parcel in) {
            return new zze(in.readBundle(zze.class.getClassLoader()));
        }

        public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
