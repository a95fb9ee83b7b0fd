// Stand-in for Compose animation-core's internal Animations (a spec per vector component), the
// interface of ViewCallbackAdapter's spring specs.
package androidx.compose.animation.core;

public interface Animations {
    FloatAnimationSpec get(int index);
}
