// Stands in for RxJava's Action under its obfuscated name pg.a_2.
package pg;

public interface a_2 {
    void run();
}
