// Obfuscated name of Firestore's LocalSerializer as the local store reads a row: m(kind, blob) decodes the blob.
package androidx.appcompat.widget;

public class s_2 {
    public Object m(int kind, byte[] bytes) {
        return bytes;
    }
}
