// Stand-in for DatabaseError under its obfuscated name bb.b_2 (the real-named DatabaseError extends
// it): field a the code, field b the message, b() the exception.
package bb;

import com.google.firebase.database.DatabaseException;

public class b_2 {
    public final int a;
    public final String b;

    protected b_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public DatabaseException b() {
        return new DatabaseException(b);
    }
}
