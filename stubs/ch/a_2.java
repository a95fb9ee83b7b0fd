// Obfuscated kotlin.collections.AbstractCollection (ch.a_2).
package ch;

public abstract class a_2<E> extends java.util.AbstractCollection<E> {
}
