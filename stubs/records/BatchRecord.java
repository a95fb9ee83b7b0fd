// Stand-in for Firestore's MutationBatch: a batch id and the document keys it changes.
package records;

import java.util.HashSet;

public final class BatchRecord {
    public final int id;
    public final HashSet keys = new HashSet();

    public BatchRecord(int id) {
        this.id = id;
    }

    public HashSet keys() {
        return keys;
    }
}
