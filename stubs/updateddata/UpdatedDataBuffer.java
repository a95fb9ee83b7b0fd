// Stand-in for Play Games' buffer of updated items (PlayerBuffer): the rows of a DataHolder.
package updateddata;

import app.games.callbacks.BufferAdapterBase;
import com.google.android.gms.common.data.DataHolder;

public final class UpdatedDataBuffer extends BufferAdapterBase {
    public UpdatedDataBuffer(DataHolder holder) {
        super(holder);
    }
}
