// Obfuscated kotlin-reflect KTypeParameterImpl (zh.m1_2): a = its type parameter descriptor.
package zh;

import java.util.List;

public class m1_2 {
    public interface Descriptor {
        List<Object> getUpperBounds();
    }

    public final Descriptor a;

    public m1_2(Descriptor a) {
        this.a = a;
    }
}
