// Stand-in for RxJava's Consumer under its obfuscated name.
package pg;

public interface b_2 {
    void accept(Object o) throws Exception;
}
