// Stand-in for Compose Material's LocalTypography (default: the default text style) and LocalTextStyle.
package material;

import f0.j2_2;

public final class TextStyleLocals {
    public static final j2_2 localTextStyles = new j2_2(() -> new TextStyles(theme.StyleDefaults.DEFAULT));
    public static final j2_2 localTextStyle = new j2_2(() -> theme.StyleDefaults.DEFAULT);
}
