// Stand-in for Compose animation-core's AnimationVector: a = the component at an index, b = the size.
package androidx.compose.animation.core;

public abstract class AnimationVector {
    public abstract float a(int index);

    public abstract int b();
}
