// Stand-in for ServerValue under its obfuscated name bb.l_2: field a is TIMESTAMP.
package bb;

import com.google.firebase.database.ServerValue;

import java.util.Map;

public class l_2 extends ServerValue {
    public static final Map<String, String> a = TIMESTAMP;
}
