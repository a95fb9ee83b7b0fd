// Obfuscated Hilt ViewModelFactoriesEntryPoint (marker here).
package wf;

public interface e_2 {
}
