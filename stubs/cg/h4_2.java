// Stands in for grpc's ReadableBuffer under its obfuscated name cg.h4_2: o(n) skipBytes, E1(dest) readBytes.
package cg;

import java.nio.ByteBuffer;

public interface h4_2 {
    void o(int length);

    void E1(ByteBuffer dest);
}
