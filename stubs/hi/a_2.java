// Obfuscated kotlin-reflect AdditionalClassPartsProvider: a supertypes, h functions, m function names, i constructors.
package hi;

import java.util.Collection;

public interface a_2 {
    Collection<?> a(sj.i_2 descriptor);

    Collection<?> h(sj.i_2 descriptor);

    Collection<?> m(sj.i_2 descriptor);

    Collection<?> i(dj.f_2 name, sj.i_2 descriptor);
}
