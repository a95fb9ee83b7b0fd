// Stand-in for Play services' DataHolder: rows of named values (a Bundle a row), a status code and metadata.
// Obfuscated members: e = statusCode, F = metadata, H = row count, a2(row) = window index,
// W1/X1/Y1/Z1 = getBoolean/getInteger/getLong/getString(column, row, window).
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class DataHolder implements Parcelable {
    public final int e;
    public final Bundle F;
    public final int H;
    private final ArrayList<Bundle> rows;

    public DataHolder(int statusCode, Bundle metadata, ArrayList<Bundle> rows) {
        e = statusCode;
        F = metadata;
        this.rows = rows;
        H = rows.size();
    }

    /**
     * Always 0, because all rows live in one list; the readers below ignore their window argument.
     */
    public int a2(int row) {
        return 0;
    }

    /**
     * A missing column gives the Bundle default here, while the real DataHolder throws
     * IllegalArgumentException.
     */
    public boolean W1(int row, int window, String column) {
        return rows.get(row).getBoolean(column);
    }

    public int X1(int row, int window, String column) {
        return rows.get(row).getInt(column);
    }

    public long Y1(int row, int window, String column) {
        return rows.get(row).getLong(column);
    }

    public String Z1(int row, int window, String column) {
        return rows.get(row).getString(column);
    }

    public Bundle row(int row) {
        return new Bundle(rows.get(row));
    }

    public void close() {
        rows.clear();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(e);
        out.writeBundle(F);
        out.writeTypedList(rows);
    }

    public static final Creator<DataHolder> CREATOR = new Creator<DataHolder>() {
        public DataHolder createFromParcel(Parcel in) {
            return new DataHolder(in.readInt(), in.readBundle(DataHolder.class.getClassLoader()), in.createTypedArrayList(Bundle.CREATOR));
        }

        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };
}
