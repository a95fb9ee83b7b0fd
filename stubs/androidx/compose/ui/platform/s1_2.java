// Obfuscated Compose OwnedLayer (androidx.compose.ui.platform.s1_2): b() = still valid.
package androidx.compose.ui.platform;

public interface s1_2 {
    boolean b();
}
