// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its obfuscated
// name: l(name, optional) = addElement.
package vk;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class f1_2 extends PluginGeneratedSerialDescriptor implements tk.g_2 {
    public f1_2(String serialName, e0_2<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
