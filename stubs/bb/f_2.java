// Stand-in for FirebaseDatabase under its obfuscated name bb.f_2 (the real-named FirebaseDatabase
// extends it): b() getInstance, a() ensureRepo, field c the repo, c() the root reference, d(path) a
// reference (getReference(path) too, for callers holding the obfuscated type).
package bb;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public abstract class f_2 {
    public final gb.p_2 c = new gb.p_2();

    public static f_2 b() {
        return FirebaseDatabase.getInstance();
    }

    /** The repo is made with the database. */
    public void a() {
    }

    public DatabaseReference c() {
        return new DatabaseReference(c, "");
    }

    public DatabaseReference d(String path) {
        return new DatabaseReference(c, path);
    }

    public DatabaseReference getReference(String path) {
        return d(path);
    }
}
