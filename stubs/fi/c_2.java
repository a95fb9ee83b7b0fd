// Obfuscated kotlin-reflect CallableMemberDescriptor.Kind (fi.c_2).
package fi;

public enum c_2 {
    DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED
}
