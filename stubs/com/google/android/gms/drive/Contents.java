// Stand-in for Drive's Contents (a snapshot's file contents); its fields travel as one Bundle.
package com.google.android.gms.drive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class Contents implements Parcelable {
    public final Bundle values;

    public Contents(Bundle values) {
        this.values = values;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as one Bundle, unlike Play services, whose parcelables write each field
     * through SafeParcelWriter.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }

    public static final Creator<Contents> CREATOR = new Creator<Contents>() {
        public Contents createFromParcel(Parcel in) {
            return new Contents(in.readBundle(Contents.class.getClassLoader()));
        }

        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };
}
