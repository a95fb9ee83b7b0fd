// Obfuscated kotlinx.coroutines SendChannel (mk.i_2): q(element) = trySend.
package mk;

public interface i_2<E> {
    Object q(E element);
}
