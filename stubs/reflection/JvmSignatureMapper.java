// Stand-in for kotlin-reflect's RuntimeTypeMapper: the JVM signature of a function.
package reflection;

import app.util.lookup.FunctionDescriptor;

/**
 * The signature is the descriptor's own getSignature text, copied as is.
 */
public final class JvmSignatureMapper {
    public static Signature mapSignature(FunctionDescriptor function) {
        return new Signature(function.getSignature());
    }

    public static final class Signature {
        public final String value;

        public Signature(String value) {
            this.value = value;
        }

        public String asString() {
            return value;
        }
    }
}
