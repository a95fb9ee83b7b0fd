// Stand-in for a Cloud Firestore collection (d is the obfuscated document).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, collection + "/" + id);
    }

    public DocumentReference d(String id) {
        return document(id);
    }
}
