// Stand-in for Firestore's ReferenceSet: the document keys each batch id holds.
package batch;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BatchReferences {
    public final Map<Integer, Set> byId = new HashMap<>();

    public void release(int id) {
        byId.remove(id);
    }
}
