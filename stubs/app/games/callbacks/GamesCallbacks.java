// Stand-in for Play Games' IGamesCallbacks: the callbacks a games binder call answers through.
package app.games.callbacks;

import android.os.Bundle;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.video.VideoCapabilities;

public interface GamesCallbacks {
    void onGameLoaded(DataHolder dataHolder);
    void onDataSynced(DataHolder dataHolder);
    void onStatusString(int status, String message);
    void onDataCreated(DataHolder dataHolder);
    void onDataUpdated(DataHolder dataHolder);
    void onVideoCapabilities(int status, VideoCapabilities capabilities);
    void onTwoDataLoaded(DataHolder first, DataHolder second);
    void onBooleanResult(int status, boolean value);
    void onListLoaded(DataHolder dataHolder);
    void onDataReceived(DataHolder dataHolder);
    void onContentsLoaded(DataHolder dataHolder, Contents contents);
    void onStringResult(int status, String value);
    void onBundleResult(int status, Bundle bundle);
    void onDataChanged(DataHolder dataHolder);
    void onDataRemoved(DataHolder dataHolder);
    void onDataSaved(DataHolder dataHolder);
    void onDataDeleted(DataHolder dataHolder);
    void onDataCleared(DataHolder dataHolder);
    void onMultiContents(DataHolder dataHolder, String text, Contents contents, Contents contents1, Contents contents2);
    void onIntResult(int status);
    void onAcknowledged();
    void onDataLoaded(DataHolder dataHolder);
    void onStatsLoaded(DataHolder dataHolder);
}
