// Stand-in for Play Games' buffer of loaded items (AchievementBuffer): the rows of a DataHolder.
package loadeddata;

import app.games.callbacks.BufferAdapterBase;
import com.google.android.gms.common.data.DataHolder;

public final class LoadedDataBuffer extends BufferAdapterBase {
    public LoadedDataBuffer(DataHolder holder) {
        super(holder);
    }
}
