// Obfuscated kotlin-reflect ClassDescriptor (fi.g_2): its fully qualified name.
package fi;

public interface g_2 {
    String fqName();
}
