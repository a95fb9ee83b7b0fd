// Stand-in for Firestore's MutationQueue and RemoteDocumentCache: the pending batches and the stored documents.
package batch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import records.BatchRecord;

/**
 * readAll maps a key with no stored document to null, whereas Firestore's document cache returns
 * an invalid document for that key.
 */
public final class BatchStore {
    public final List<BatchRecord> batches = new ArrayList<>();
    public final Map<Object, Object> documents = new HashMap<>();

    public BatchRecord find(int id) {
        for (BatchRecord batch : batches) {
            if (batch.id == id) {
                return batch;
            }
        }
        return null;
    }

    public void remove(BatchRecord batch) {
        batches.remove(batch);
    }

    public void verify() {
        Set<Integer> ids = new java.util.HashSet<>();
        for (BatchRecord batch : batches) {
            if (!ids.add(batch.id)) {
                throw new IllegalStateException("Duplicate batch " + batch.id);
            }
        }
    }

    public Map<Object, Object> readAll(Set keys) {
        Map<Object, Object> found = new HashMap<>();
        for (Object key : keys) {
            found.put(key, documents.get(key));
        }
        return found;
    }
}
