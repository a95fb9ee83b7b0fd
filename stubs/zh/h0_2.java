// Obfuscated kotlin-reflect impl (zh.h0_2): the owner a lazy value is computed for.
package zh;

public interface h0_2 {
}
