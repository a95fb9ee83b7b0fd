// Obfuscated Hilt FragmentEntryPoint (marker here).
package wf;

public interface b_2 {
}
