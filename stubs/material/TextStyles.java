// Stand-in for Compose Material's Typography as the button reads it: the style of button text.
package material;

public final class TextStyles {
    public final Object contentStyle;

    public TextStyles(Object contentStyle) {
        this.contentStyle = contentStyle;
    }
}
