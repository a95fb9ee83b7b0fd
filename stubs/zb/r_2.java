// Stand-in for the obfuscated name of Cloud Firestore's FirestoreClient (zb.r_2): d its AsyncQueue,
// a = write the mutations (deletes here) to the in-memory store and complete the source.
package zb;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public final class r_2 {
    public final Object d = new gc.f_2();
    private final FirebaseFirestore db;

    public r_2(FirebaseFirestore db) {
        this.db = db;
    }

    public void a(List<dc.e_2> mutations, TaskCompletionSource<Object> source) {
        for (dc.e_2 mutation : mutations) db.remove(mutation.a);
        source.setResult(null);
    }
}
