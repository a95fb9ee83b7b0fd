// Stands in for kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name and member
// names: a() serialName, c() isNullable, d() annotations, e() isInline, f(name) getElementIndex,
// g() elementsCount, h(i) getElementName, i(i) getElementAnnotations, j(i) getElementDescriptor,
// k(i) isElementOptional, o() kind. Each pair hands on to the other, so an implementation gives either set.
package tk;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface g_2 extends SerialDescriptor {
    default String a() { return getSerialName(); }
    default boolean c() { return isNullable(); }
    default List<Annotation> d() { return getAnnotations(); }
    default boolean e() { return isInline(); }
    default int f(String name) { return getElementIndex(name); }
    default int g() { return getElementsCount(); }
    default String h(int index) { return getElementName(index); }
    default List<Annotation> i(int index) { return getElementAnnotations(index); }

    default g_2 j(int index) {
        SerialDescriptor d = getElementDescriptor(index);
        return d instanceof g_2 ? (g_2) d : new DescriptorAdapter(d);
    }

    default boolean k(int index) { return isElementOptional(index); }
    default m_2 o() { return new m_2(getKind()); }

    @Override default String getSerialName() { return a(); }
    @Override default boolean isNullable() { return c(); }
    @Override default List<Annotation> getAnnotations() { return d(); }
    @Override default boolean isInline() { return e(); }
    @Override default int getElementIndex(String name) { return f(name); }
    @Override default int getElementsCount() { return g(); }
    @Override default String getElementName(int index) { return h(index); }
    @Override default List<Annotation> getElementAnnotations(int index) { return i(index); }
    @Override default SerialDescriptor getElementDescriptor(int index) { return j(index); }
    @Override default boolean isElementOptional(int index) { return k(index); }
    @Override default SerialKind getKind() { return o().kind; }
}
