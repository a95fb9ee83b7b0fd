// Obfuscated Hilt GeneratedComponent (marker of the app's component classes).
package yf;

public interface a_2 {
}
