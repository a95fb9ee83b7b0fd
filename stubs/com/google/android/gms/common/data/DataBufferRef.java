// Stand-in for Play services' DataBufferRef: one row of a DataHolder, read by column.
package com.google.android.gms.common.data;

import android.os.Bundle;

public class DataBufferRef {
    protected final DataHolder holder;
    protected final int row;

    public DataBufferRef(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    protected String getString(String column) {
        return holder.Z1(row, holder.a2(row), column);
    }

    protected long getLong(String column) {
        return holder.Y1(row, holder.a2(row), column);
    }

    public Bundle rowValues() {
        return holder.row(row);
    }
}
