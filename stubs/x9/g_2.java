// Obfuscated UMP ConsentRequestParameters, built from the c1.d_2 builder.
package x9;

import com.google.android.ump.ConsentRequestParameters;

public class g_2 extends ConsentRequestParameters {
    public g_2(c1.d_2 builder) {
        super(builder.d == null ? 0 : builder.d.geography);
    }
}
