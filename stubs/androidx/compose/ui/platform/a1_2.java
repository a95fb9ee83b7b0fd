// Obfuscated Compose ui platform object a DisposableEffect is kept for (androidx.compose.ui.platform.a1_2).
package androidx.compose.ui.platform;

public interface a1_2 {
}
