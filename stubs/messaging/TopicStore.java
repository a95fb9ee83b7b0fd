// Stand-in for FirebaseMessaging's TopicsSubscriber: the queued topic operations and whether a sync runs.
package messaging;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TopicStore {
    public final Queue<String> queue = new ArrayDeque<>();
    public boolean syncing;

    public synchronized void startSync(long delaySeconds) {
        syncing = true;
    }
}
