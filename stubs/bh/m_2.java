// Stand-in for the obfuscated name of Kotlin's SynchronizedLazyImpl (bh.m_2).
package bh;

public class m_2 extends x_2 {
    public m_2(oh.a_2 initializer) {
        super(initializer);
    }

    @Override
    public synchronized Object getValue() {
        return super.getValue();
    }
}
