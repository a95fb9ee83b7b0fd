// Obfuscated Hilt ActivityRetainedLifecycleEntryPoint (marker here).
package dagger.hilt.android.internal.managers;

public interface f_2 {
}
