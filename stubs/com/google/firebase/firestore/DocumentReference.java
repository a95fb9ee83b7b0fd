// Stand-in for a Cloud Firestore document: reads and writes in the in-memory store. The obfuscated
// base xb.f_2 carries a() (get).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ValueMapper;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference extends xb.f_2 {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
        a = path;
        b = db;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public Task<DocumentSnapshot> get() {
        synchronized (db) {
            return Tasks.forResult(new DocumentSnapshot(getId(), db.docs.get(path)));
        }
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    /** Replaces the document, or with SetOptions.merge() sets only the given fields (nested maps field by field). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        // ValueMapper.toTree drops null fields, so a field set to null is not stored as null the
        // way Firestore stores it; with merge, that field keeps its old value.
        Map<String, Object> fields = (Map<String, Object>) ValueMapper.toTree(data);
        synchronized (db) {
            db.docs.put(path, options != null && options.merge ? merge(db.docs.get(path), fields) : fields);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (db) {
            db.docs.remove(path);
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> old, Map<String, Object> fields) {
        HashMap<String, Object> out = old == null ? new HashMap<>() : new HashMap<>(old);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object was = out.get(e.getKey());
            out.put(e.getKey(), was instanceof Map && e.getValue() instanceof Map ? merge((Map<String, Object>) was, (Map<String, Object>) e.getValue()) : e.getValue());
        }
        return out;
    }
}
