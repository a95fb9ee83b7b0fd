// Stand-in for Play Games' buffer of created items (EventBuffer): the rows of a DataHolder.
package createddata;

import app.games.callbacks.BufferAdapterBase;
import com.google.android.gms.common.data.DataHolder;

public final class CreatedDataBuffer extends BufferAdapterBase {
    public CreatedDataBuffer(DataHolder holder) {
        super(holder);
    }
}
