// Stand-in for a Cloud Firestore document snapshot: a copy of the fields when it was read. The
// obfuscated base xb.h_2 holds them (field c) and b(Class), the document as that class.
package com.google.firebase.firestore;

import com.google.firebase.ValueMapper;

import java.util.Map;

public class DocumentSnapshot extends xb.h_2 {
    private final String id;

    @SuppressWarnings("unchecked")
    DocumentSnapshot(String id, Map<String, Object> fields) {
        super((Map<String, Object>) ValueMapper.copy(fields));
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return c != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return (Map<String, Object>) ValueMapper.copy(c);
    }

    // The value at a dotted field path, or null.
    Object field(String path) {
        Object v = c;
        for (String s : path.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
        return v;
    }
}
