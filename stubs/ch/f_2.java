// Obfuscated kotlin.collections.AbstractMap (ch.f_2).
package ch;

public abstract class f_2<K, V> extends java.util.AbstractMap<K, V> {
}
