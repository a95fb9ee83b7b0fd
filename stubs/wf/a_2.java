// Obfuscated Hilt ActivityEntryPoint (marker here).
package wf;

public interface a_2 {
}
