// Obfuscated Firebase encoders EncoderConfig.
package tb;

public interface a_2 {
}
