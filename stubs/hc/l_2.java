// Stand-in for HttpsCallableResult under its obfuscated name hc.l_2 (the real-named
// HttpsCallableResult extends it): field a the data.
package hc;

public class l_2 {
    public final Object a;

    protected l_2(Object data) {
        this.a = data;
    }
}
