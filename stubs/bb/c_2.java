// Stand-in for DatabaseReference.CompletionListener under its obfuscated name bb.c_2: a(error), with
// error null on success.
package bb;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public interface c_2 extends DatabaseReference.CompletionListener {
    void a(b_2 error);

    @Override
    default void onComplete(DatabaseError error, DatabaseReference ref) {
        a(error);
    }
}
