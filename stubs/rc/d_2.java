// Stand-in for an obfuscated Guava input stream (rc.d_2) that reads from another stream.
package rc;

import java.io.FilterInputStream;
import java.io.InputStream;

public class d_2 extends FilterInputStream {
    public d_2(InputStream in) {
        super(in);
    }
}
