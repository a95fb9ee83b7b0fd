// Obfuscated Hilt GeneratedComponentManager: b = generatedComponent.
package yf;

public interface b_2 {
    Object b();
}
