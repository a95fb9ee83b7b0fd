// Stand-in for Cloud Firestore's DocumentReference under its obfuscated name xb.f_2 (the real-named
// DocumentReference extends it): a() is get(); fields a the document's path (its key), b its Firestore.
package xb;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public abstract class f_2 {
    public String a;
    public com.google.firebase.firestore.FirebaseFirestore b;

    public abstract Task<DocumentSnapshot> get();

    public Task<DocumentSnapshot> a() {
        return get();
    }
}
