// Stands in for kotlinx.serialization.descriptors.SerialKind under its obfuscated name (a sealed Kotlin
// class, so held rather than extended).
package tk;

import kotlinx.serialization.descriptors.SerialKind;

public final class m_2 {
    public final SerialKind kind;

    public m_2(SerialKind kind) {
        this.kind = kind;
    }
}
