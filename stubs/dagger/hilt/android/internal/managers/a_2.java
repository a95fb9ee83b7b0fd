// Obfuscated Hilt ActivityComponentBuilderEntryPoint (marker here).
package dagger.hilt.android.internal.managers;

public interface a_2 {
}
