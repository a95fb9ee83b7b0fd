// Stand-in for Firestore's LocalDocumentsView: documents read from the source and the changes handed on for keys.
package batch;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BatchQueue {
    public final BatchStore source;
    public final Map<Object, Object> documents = new HashMap<>();

    public BatchQueue(BatchStore source) {
        this.source = source;
    }

    public void update(Map<Object, Object> read) {
        documents.putAll(read);
    }

    public Map<Object, Object> changesFor(Set keys) {
        Map<Object, Object> changes = new HashMap<>();
        for (Object key : keys) {
            changes.put(key, documents.get(key));
        }
        return changes;
    }
}
