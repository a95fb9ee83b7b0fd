// Stands in for RxJava's Consumer under its obfuscated name pg.b_2.
package pg;

public interface b_2 {
    void accept(Object value);
}
