// Obfuscated name of Kotlin's ContinuationImpl.
package hh;

public abstract class c_2 extends coroutine.ContinuationFrame {
    public c_2(fh.d_2 completion) {
        super(completion);
    }
}
