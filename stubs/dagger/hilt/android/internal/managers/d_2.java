// Obfuscated Hilt ActivityRetainedComponentBuilderEntryPoint (marker here).
package dagger.hilt.android.internal.managers;

public interface d_2 {
}
