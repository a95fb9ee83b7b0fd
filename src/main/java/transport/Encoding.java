/*
 * Value object carrying a required encoding name. The constructor rejects null, equals compares
 * names only, and hashCode XORs the name's hash with 1000003, so equal names always produce equal
 * hashes.
 */
package transport;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) throw new NullPointerException("name is null");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.n(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
