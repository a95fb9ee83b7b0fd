// Stand-in for Compose's Color: an ARGB colour; BACKGROUND is white and FOREGROUND black.
package graphics;

public final class ColorValue {
    public static final long BACKGROUND = 0xFFFFFFFFL;
    public static final long FOREGROUND = 0xFF000000L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
