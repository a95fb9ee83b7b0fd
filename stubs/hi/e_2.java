// Obfuscated kotlin-reflect interface that AuthHelper's merged library parts implement.
package hi;

public interface e_2 {
}
