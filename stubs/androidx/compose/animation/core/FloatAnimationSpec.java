// Stand-in for Compose animation-core's FloatAnimationSpec.
package androidx.compose.animation.core;

public interface FloatAnimationSpec {
}
