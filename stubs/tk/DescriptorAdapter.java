// Stand-in helper: a kotlinx SerialDescriptor seen as the obfuscated tk.g_2.
package tk;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Overrides each SerialDescriptor member to forward to d, which breaks the mutual defaults in g_2
 * so that a() through o() resolve.
 */
public final class DescriptorAdapter implements g_2 {
    private final SerialDescriptor d;

    public DescriptorAdapter(SerialDescriptor descriptor) {
        this.d = descriptor;
    }

    public String getSerialName() { return d.getSerialName(); }
    public SerialKind getKind() { return d.getKind(); }
    public boolean isNullable() { return d.isNullable(); }
    public boolean isInline() { return d.isInline(); }
    public int getElementsCount() { return d.getElementsCount(); }
    public List<Annotation> getAnnotations() { return d.getAnnotations(); }
    public String getElementName(int index) { return d.getElementName(index); }
    public int getElementIndex(String name) { return d.getElementIndex(name); }
    public List<Annotation> getElementAnnotations(int index) { return d.getElementAnnotations(index); }
    public SerialDescriptor getElementDescriptor(int index) { return d.getElementDescriptor(index); }
    public boolean isElementOptional(int index) { return d.isElementOptional(index); }
}
