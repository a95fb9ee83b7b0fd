// Stand-in for Compose's default TextStyle.
package theme;

public final class StyleDefaults {
    public static final StyleDefaults DEFAULT = new StyleDefaults();
}
