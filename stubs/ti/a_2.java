// Obfuscated kotlin-reflect interface that AuthHelper's merged library parts implement.
package ti;

public interface a_2 {
}
