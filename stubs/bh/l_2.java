// Stand-in for the obfuscated name of Kotlin's SafePublicationLazyImpl (bh.l_2).
package bh;

public class l_2 extends m_2 {
    public l_2(oh.a_2 initializer) {
        super(initializer);
    }
}
