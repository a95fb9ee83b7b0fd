// Stand-in for grpc's CompositeReadableBuffer read operation under its obfuscated name.
package cg;

import java.io.IOException;

public interface o5_2 {
    int d(h4_2 buffer, int length, Object dest, int value) throws IOException;
}
