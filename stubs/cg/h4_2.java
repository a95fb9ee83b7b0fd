// Stand-in for grpc's ReadableBuffer under its obfuscated name: O() readUnsignedByte, E0 readBytes
// into an array, m1 readBytes to a stream, o skipBytes, E1 readBytes into a ByteBuffer.
package cg;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface h4_2 {
    int O();

    void E0(byte[] dest, int offset, int length);

    void m1(OutputStream dest, int length) throws IOException;

    void o(int length);

    void E1(ByteBuffer dest);
}
