// Obfuscated Compose DisposableEffect owner (f0.i2_2).
package f0;

public interface i2_2 {
}
