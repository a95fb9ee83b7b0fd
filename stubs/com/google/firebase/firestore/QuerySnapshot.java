// Stand-in for a Cloud Firestore query result. The obfuscated base xb.x_2 holds the documents and
// f() (getDocuments).
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot extends xb.x_2 {
    QuerySnapshot(List<DocumentSnapshot> documents) {
        super(documents);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<DocumentSnapshot> getDocuments() {
        return (List) f();
    }

    public boolean isEmpty() {
        return f().isEmpty();
    }
}
