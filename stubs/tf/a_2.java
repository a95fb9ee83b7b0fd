// Obfuscated Hilt ActivityRetainedComponent (marker here).
package tf;

public interface a_2 {
}
