// Obfuscated kotlin-reflect JvmBuiltIns.Settings (ei.g_2).
package ei;

public interface g_2 {
}
