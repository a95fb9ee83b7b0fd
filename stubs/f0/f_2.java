// Obfuscated name of Compose's Composer.
package f0;

public interface f_2 extends composition.ComposeContext {
}
