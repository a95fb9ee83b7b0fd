// Stand-in for Compose's default TextSelectionColors.
package strings;

public final class Presets {
    public static final Presets DEFAULT = new Presets();
}
