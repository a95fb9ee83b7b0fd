// Obfuscated kotlin-reflect descriptor (fi.b0_2): W(key) = the capability stored under key.
package fi;

public interface b0_2 {
    Object W(Object key);
}
