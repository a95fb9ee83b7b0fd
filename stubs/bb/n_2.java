// Stand-in for ValueEventListener under its obfuscated name bb.n_2: a(snapshot) onDataChange,
// b(error) onCancelled.
package bb;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface n_2 extends ValueEventListener {
    void a(a_2 snapshot);

    void b(b_2 error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        a(snapshot);
    }

    @Override
    default void onCancelled(DatabaseError error) {
        b(error);
    }
}
