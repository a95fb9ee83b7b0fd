// Obfuscated Hilt FragmentComponentBuilderEntryPoint (marker here).
package dagger.hilt.android.internal.managers;

public interface h_2 {
}
