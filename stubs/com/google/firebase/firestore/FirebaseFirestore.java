// Stand-in for Cloud Firestore: an in-memory store of documents keyed by their path
// ("puzzles/123"), seeded from the JSON file that the system property game2048.firestore names:
// {"collection path": {"document id": {fields}}}. Values go through Gson (ValueMapper).
package com.google.firebase.firestore;

import com.google.firebase.ValueMapper;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    public final zb.r_2 i = new zb.r_2(this);

    @SuppressWarnings("unchecked")
    private FirebaseFirestore() {
        Object seed = ValueMapper.load("game2048.firestore", false);
        if (seed instanceof Map)
            for (Map.Entry<String, Object> c : ((Map<String, Object>) seed).entrySet())
                if (c.getValue() instanceof Map)
                    for (Map.Entry<String, Object> d : ((Map<String, Object>) c.getValue()).entrySet())
                        if (d.getValue() instanceof Map) docs.put(c.getKey() + "/" + d.getKey(), (Map<String, Object>) d.getValue());
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Removes the document at the path (FirestoreClient's write of a delete). */
    public synchronized void remove(String path) {
        docs.remove(path);
    }
}
