// Obfuscated kotlin-reflect ClassDescriptor: its name.
package ii;

public interface b_2 {
    Object getName();
}
