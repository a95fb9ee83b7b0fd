// Obfuscated kotlin-reflect impl (zh.l0_2): the owner a lazy value is computed for.
package zh;

public interface l0_2 {
}
