// Stands in for a grpc buffer read operation under its obfuscated name cg.o5_2: d(buffer, length, dest, value).
package cg;

public interface o5_2 {
    int d(h4_2 buffer, int length, Object dest, int value);
}
