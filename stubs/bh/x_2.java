// Stand-in for the obfuscated name of Kotlin's UnsafeLazyImpl (bh.x_2): runs the initializer once, on first use.
package bh;

public class x_2 implements f_2 {
    private oh.a_2 initializer;
    private Object value;

    public x_2(oh.a_2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (initializer != null) {
            value = initializer.d();
            initializer = null;
        }
        return value;
    }
}
