// Stand-in for Cloud Firestore's DocumentSnapshot under its obfuscated name xb.h_2 (the real-named
// DocumentSnapshot extends it): field c the fields (null when the document does not exist), b(Class)
// toObject.
package xb;

import com.google.firebase.ValueMapper;

import java.util.Map;

public class h_2 {
    public final Map<String, Object> c;

    protected h_2(Map<String, Object> fields) {
        this.c = fields;
    }

    public <T> T b(Class<T> cls) {
        return ValueMapper.convert(c, cls);
    }
}
