// Stand-in for Play services' AbstractDataBuffer: the rows of a DataHolder.
package app.games.callbacks;

import com.google.android.gms.common.data.DataHolder;

public abstract class BufferAdapterBase {
    protected final DataHolder holder;

    protected BufferAdapterBase(DataHolder holder) {
        this.holder = holder;
    }

    public int count() {
        return holder == null ? 0 : holder.H;
    }

    public void release() {
        if (holder != null) {
            holder.close();
        }
    }
}
