// Obfuscated Compose DisposableEffectScope (f0.l0_2).
package f0;

public interface l0_2 {
}
