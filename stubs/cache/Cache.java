// Stand-in for Firebase Realtime Database's ViewProcessor.NO_COMPLETE_SOURCE: a source that knows no complete child.
package cache;

import store.Updater;

public final class Cache implements Updater {
    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }
}
