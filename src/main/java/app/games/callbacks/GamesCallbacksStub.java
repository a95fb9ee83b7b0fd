/*
 * Receives incoming callback transactions and turns each one into a call on an overridable handler
 * method. zza switches on the transaction code and reads that code's arguments from data in the
 * order they were written. It then calls zzc.zzb(data), invokes the matching handler if that code
 * has one, writes a no-exception header to reply and returns true; a code with no case returns
 * false and writes nothing. Every handler here has an empty body, so a subclass overrides only the
 * events it needs, and because zza is final the decoding itself stays fixed. Many codes are
 * decoded without any handler call; they are still answered, but their values go no further.
 */
package app.games.callbacks;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.internal.player.zze;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.internal.games.zzb;
import com.google.android.gms.internal.games.zzc;

/**
 * Abstract because it supplies only the decoding; behaviour comes from a subclass overriding some
 * of the empty handlers below. A subclass that overrides nothing answers every listed code and
 * acts on none.
 */
public abstract class GamesCallbacksStub extends zzb implements GamesCallbacks {
    public GamesCallbacksStub() {
        // The interface descriptor is the only value handed to the superclass. Binder interfaces
        // are matched by this exact string, so changing it changes which interface this object
        // answers as.
        super("com.google.android.gms.games.internal.IGamesCallbacks");
    }

    /**
     * Reached from code 8001 with the single DataHolder read for that code.
     */
    @Override
    public void onGameLoaded(DataHolder dataHolder) {
    }

    /**
     * Reached from code 5006.
     */
    @Override
    public void onDataSynced(DataHolder dataHolder) {
    }

    /**
     * Reached from code 5003: status is the int read first and message is the string read after
     * it.
     */
    @Override
    public void onStatusString(int status, final String message) {
    }

    /**
     * Reached from code 12001.
     */
    @Override
    public void onDataCreated(final DataHolder dataHolder) {
    }

    /**
     * Reached from code 12011.
     */
    @Override
    public void onDataUpdated(final DataHolder dataHolder) {
    }

    /**
     * Reached from code 19001 with the int and then the VideoCapabilities, in that read order.
     */
    @Override
    public void onVideoCapabilities(int status, VideoCapabilities capabilities) {
    }

    /**
     * Reached from code 5005. first is the first DataHolder in the parcel and second is the one
     * after it, so swapping the two reads in zza would swap these arguments.
     */
    @Override
    public void onTwoDataLoaded(DataHolder first, DataHolder second) {
    }

    /**
     * Reached from code 19002. value comes from zzc.zzg, the same call that codes 5034 and 24002
     * make but do not forward.
     */
    @Override
    public void onBooleanResult(int status, boolean value) {
    }

    /**
     * Reached from code 15001.
     */
    @Override
    public void onListLoaded(DataHolder dataHolder) {
    }

    /**
     * Reached from code 5002.
     */
    @Override
    public void onDataReceived(DataHolder dataHolder) {
    }

    /**
     * Reached from code 12004: the DataHolder is read first and the Contents second.
     */
    @Override
    public void onContentsLoaded(DataHolder dataHolder, Contents contents) {
    }

    /**
     * Reached from code 12012.
     */
    @Override
    public void onStringResult(int status, String value) {
    }

    /**
     * Reached from code 20020.
     */
    @Override
    public void onBundleResult(int status, Bundle bundle) {
    }

    /**
     * Reached from code 5009.
     */
    @Override
    public void onDataChanged(DataHolder dataHolder) {
    }

    /**
     * Reached from code 5004.
     */
    @Override
    public void onDataRemoved(DataHolder dataHolder) {
    }

    /**
     * Reached from code 12005.
     */
    @Override
    public void onDataSaved(DataHolder dataHolder) {
    }

    /**
     * Reached from code 5008.
     */
    @Override
    public void onDataDeleted(DataHolder dataHolder) {
    }

    /**
     * Reached from code 5007.
     */
    @Override
    public void onDataCleared(DataHolder dataHolder) {
    }

    /**
     * Reached from code 12017. The arguments arrive as a DataHolder, a string and then three
     * Contents, and they are passed in the same order they are read.
     */
    @Override
    public void onMultiContents(DataHolder dataHolder, String text, Contents contents, Contents contents1, Contents contents2) {
    }

    /**
     * Decodes one incoming transaction. A Parcel read takes whatever sits at the current position,
     * so each case must read exactly the types the sender wrote, in the same order. Each handler
     * runs before reply.writeNoException, so if a handler throws, the method exits without writing
     * that header or returning true.
     */
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Scratch locals shared by the cases. Each case assigns them before any use, and nothing
        // after the switch reads them.
        DataHolder createFromParcel;
        int readInt;
        Bundle bundle;

        // Example: code 20020 with an int 0 and a Bundle reads 0 into readInt and then reads the
        // Bundle. It calls zzc.zzb(data), then onBundleResult(0, bundle), writes the no-exception
        // header and returns true. A code such as 7000, which has no case, falls through to
        // default.
        switch (code) {
            // Reads an int and a string to step past them; no handler is called. Codes 5020 and
            // 8007 have the same shape.
            case 5001:
                data.readInt();
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5002:
                // One DataHolder is read and forwarded to onDataReceived after zzc.zzb(data) has
                // run. Every case that forwards decoded arguments uses this read, then zzb, then
                // handler order.
                final DataHolder dh2 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataReceived(dh2);
                reply.writeNoException();
                return true;
            case 5003:
                // Same int-then-string shape as 5001, but this code hands both values to
                // onStatusString.
                readInt = data.readInt();
                final String statusText = data.readString();
                zzc.zzb(data);
                this.onStatusString(readInt, statusText);
                reply.writeNoException();
                return true;
            case 5004:
                final DataHolder dh3 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataRemoved(dh3);
                reply.writeNoException();
                return true;
            case 5005:
                // Two DataHolders back to back; the one read first becomes the first argument of
                // onTwoDataLoaded.
                final DataHolder dh4 = zzc.zza(data, DataHolder.CREATOR);
                final DataHolder dh5 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onTwoDataLoaded(dh4, dh5);
                reply.writeNoException();
                return true;
            case 5006:
                final DataHolder dh6 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataSynced(dh6);
                reply.writeNoException();
                return true;
            case 5007:
                final DataHolder dh7 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataCleared(dh7);
                reply.writeNoException();
                return true;
            case 5008:
                final DataHolder dh8 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataDeleted(dh8);
                reply.writeNoException();
                return true;
            case 5009:
                final DataHolder dh9 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataChanged(dh9);
                reply.writeNoException();
                return true;
            // Codes 5010 and 5011 read a DataHolder into their own local but pass it to no
            // handler. The transaction is still answered with true.
            case 5010:
                final DataHolder dh10 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5011:
                final DataHolder dh11 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // The only case that reads nothing from data and skips zzc.zzb; it just calls
            // onAcknowledged and answers.
            case 5016:
                this.onAcknowledged();
                reply.writeNoException();
                return true;
            case 5017:
                // From here through 5025, and again at 5035 and 5037 to 5039, each code reads one
                // DataHolder into the shared local and calls no handler. The sender still gets a
                // no-exception reply.
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5018:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5019:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5020:
                data.readInt();
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5021:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5022:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5023:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5024:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5025:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // Codes 5026 through 5031 read a DataHolder followed by a string array.
            // createStringArray consumes the array's length prefix and then its elements, so the
            // DataHolder has to be read first.
            case 5026:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                data.createStringArray();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5027:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                data.createStringArray();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5028:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                data.createStringArray();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5029:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                data.createStringArray();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5030:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                data.createStringArray();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5031:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                data.createStringArray();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5032:
                // Reads with the CREATOR of a Parcelable type other than DataHolder; the result is
                // not kept.
                zzc.zza(data, com.google.android.gms.games.multiplayer.realtime.zzb.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // Reads two ints and then a string, matching the sender's write order; none of them is
            // passed on.
            case 5033:
                data.readInt();
                data.readInt();
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // Reads an int, a string and then a value from zzc.zzg, the same call that yields the
            // boolean for 19002.
            case 5034:
                data.readInt();
                data.readString();
                zzc.zzg(data);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5035:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5036:
                readInt = data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5037:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5038:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 5039:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // An int alone, as for 5036, 13002, 17002, 19008 to 19010 and 23001 to 23005. Of the
            // int-only codes, only 20019 passes the value to a handler.
            case 5040:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // Codes 6001 and 6002 each carry a single string. Codes 8009, 8010, 10002 and 25002
            // have the same shape, and none of them calls a handler.
            case 6001:
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 6002:
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // The first single-DataHolder code in the 8000 range to forward; 8003 to 8006 and 8008
            // read the same shape but forward nothing.
            case 8001:
                final DataHolder dh13 = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onGameLoaded(dh13);
                reply.writeNoException();
                return true;
            // An int followed by a Bundle. Codes 10005, 11001, 12015 and 20020 share this shape,
            // and of these only 20020 calls a handler.
            case 8002:
                readInt = data.readInt();
                bundle = zzc.zza(data, Bundle.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8003:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8004:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8005:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8006:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8007:
                data.readInt();
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8008:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8009:
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 8010:
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // 9001, and the single-DataHolder codes 10001, 10003, 10004 and 10006, decode without
            // forwarding to any handler.
            case 9001:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 10001:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 10002:
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 10003:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 10004:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 10005:
                data.readInt();
                bundle = zzc.zza(data, Bundle.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 10006:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 11001:
                data.readInt();
                bundle = zzc.zza(data, Bundle.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // 12001, 12005 and 12011 each read one DataHolder and forward it to onDataCreated,
            // onDataSaved and onDataUpdated respectively. Their neighbours 12006 to 12008, 12014
            // and 12016 read the same shape but forward nothing.
            case 12001:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataCreated(createFromParcel);
                reply.writeNoException();
                return true;
            case 12004:
                // Reads a DataHolder and then a Contents, in that order, and passes them as the
                // two arguments of onContentsLoaded.
                final DataHolder dh = zzc.zza(data, DataHolder.CREATOR);
                final Contents contents = zzc.zza(data, Contents.CREATOR);
                zzc.zzb(data);
                this.onContentsLoaded(dh, contents);
                reply.writeNoException();
                return true;
            case 12005:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataSaved(createFromParcel);
                reply.writeNoException();
                return true;
            case 12006:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 12007:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 12008:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 12011:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onDataUpdated(createFromParcel);
                reply.writeNoException();
                return true;
            // Same int-then-string shape as 5003 but routed to onStringResult instead of
            // onStatusString, so the code, not the payload, decides which handler runs.
            case 12012:
                readInt = data.readInt();
                final String message = data.readString();
                zzc.zzb(data);
                this.onStringResult(readInt, message);
                reply.writeNoException();
                return true;
            case 12014:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 12015:
                readInt = data.readInt();
                bundle = zzc.zza(data, Bundle.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 12016:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // The longest payload: a DataHolder, a string and three Contents, read in exactly this
            // order. A mismatch at any step shifts every later read onto the wrong bytes.
            case 12017:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                final String text = data.readString();
                final Contents contents2 = zzc.zza(data, Contents.CREATOR);
                final Contents contents3 = zzc.zza(data, Contents.CREATOR);
                final Contents contents4 = zzc.zza(data, Contents.CREATOR);
                zzc.zzb(data);
                this.onMultiContents(createFromParcel, text, contents2, contents3, contents4);
                reply.writeNoException();
                return true;
            case 13001:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 13002:
                readInt = data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 14001:
                // createTypedArray reads a count and then that many DataHolders, producing an
                // array instead of the single object the other cases read.
                final DataHolder[] holders = data.createTypedArray(DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // The only code in the 15000 range; its DataHolder goes to onListLoaded.
            case 15001:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                this.onListLoaded(createFromParcel);
                reply.writeNoException();
                return true;
            case 17002:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 19001:
                readInt = data.readInt();
                // The status int is read before the VideoCapabilities, and both go to
                // onVideoCapabilities.
                final VideoCapabilities capabilities = zzc.zza(data, VideoCapabilities.CREATOR);
                zzc.zzb(data);
                this.onVideoCapabilities(readInt, capabilities);
                reply.writeNoException();
                return true;
            case 19002:
                readInt = data.readInt();
                // The int status is read first and the zzc.zzg result second; both go to
                // onBooleanResult.
                final boolean zzg = zzc.zzg(data);
                zzc.zzb(data);
                this.onBooleanResult(readInt, zzg);
                reply.writeNoException();
                return true;
            case 19008:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 19009:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 19010:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            // Codes 20001 to 20009 each decode a single DataHolder and stop there.
            case 20001:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20002:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20003:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20004:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20005:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20006:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20007:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20008:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20009:
                createFromParcel = zzc.zza(data, DataHolder.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20012:
                // Decodes a Status and keeps it only in a local. 25004 does the same, and 25003
                // follows its Status with a string.
                final Status status = zzc.zza(data, Status.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 20019:
                // The int is forwarded as the only argument to onIntResult.
                readInt = data.readInt();
                zzc.zzb(data);
                this.onIntResult(readInt);
                reply.writeNoException();
                return true;
            case 20020:
                // The only int-plus-Bundle code whose values reach a handler.
                readInt = data.readInt();
                bundle = zzc.zza(data, Bundle.CREATOR);
                zzc.zzb(data);
                this.onBundleResult(readInt, bundle);
                reply.writeNoException();
                return true;
            case 23001:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 23002:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 23003:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 23004:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 23005:
                data.readInt();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 24002:
                // A zzc.zzg read alone, with no int before it, unlike 5034 and 19002.
                zzc.zzg(data);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 25002:
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 25003:
                final Status status2 = zzc.zza(data, Status.CREATOR);
                data.readString();
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 25004:
                final Status status3 = zzc.zza(data, Status.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            case 25005:
                data.readInt();
                // Reads an int and then an object with zze's CREATOR; neither is passed on.
                zzc.zza(data, zze.CREATOR);
                zzc.zzb(data);
                reply.writeNoException();
                return true;
            default:
                // A code with no case returns false and leaves reply untouched; every listed code,
                // forwarded or not, returns true.
                return false;
        }
    }

    /**
     * Reached only from code 20019.
     */
    @Override
    public void onIntResult(int status) {
    }

    /**
     * Reached only from code 5016, which carries no arguments.
     */
    @Override
    public void onAcknowledged() {
    }
}
