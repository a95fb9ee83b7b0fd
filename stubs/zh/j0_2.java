// Obfuscated kotlin-reflect impl (zh.j0_2): the owner a lazy value is computed for.
package zh;

public interface j0_2 {
}
