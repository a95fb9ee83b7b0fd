// Obfuscated name of Compose's PaddingValuesImpl: padding in dp at the start, top, end and bottom.
package x;

public final class w_2 {
    public final float a, b, c, d;

    public w_2(float start, float top, float end, float bottom) {
        a = start;
        b = top;
        c = end;
        d = bottom;
    }
}
