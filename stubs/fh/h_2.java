// Stand-in for the obfuscated name of Kotlin's CoroutineContext (fh.h_2): m = get(key).
package fh;

public interface h_2 {
    Object m(Object key);
}
