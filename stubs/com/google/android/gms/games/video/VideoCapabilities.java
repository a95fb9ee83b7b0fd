// Stand-in for Play Games' VideoCapabilities; its fields travel as one Bundle.
package com.google.android.gms.games.video;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class VideoCapabilities implements Parcelable {
    public final Bundle values;

    public VideoCapabilities(Bundle values) {
        this.values = values;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes one Bundle, unlike Play services, which writes each capability field through
     * SafeParcelWriter.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }

    public static final Creator<VideoCapabilities> CREATOR = new Creator<VideoCapabilities>() {
        public VideoCapabilities createFromParcel(Parcel in) {
            return new VideoCapabilities(in.readBundle(VideoCapabilities.class.getClassLoader()));
        }

        public VideoCapabilities[] newArray(int size) {
            return new VideoCapabilities[size];
        }
    };
}
