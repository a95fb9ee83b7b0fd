// Obfuscated Compose DisposableEffectResult (f0.k0_2).
package f0;

public interface k0_2 {
}
