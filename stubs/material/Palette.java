// Stand-in for Compose Material's Colors: the twelve colours of a theme.
package material;

/**
 * Unlike Compose Material's Colors, it lacks isLight and its colours never change after
 * construction.
 */
public final class Palette {
    public final long primary, primaryVariant, secondary, secondaryVariant, background, surface, error;
    public final long onPrimary, onSecondary, onBackground, onSurface, onError;

    public Palette(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface,
            long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.secondary = secondary;
        this.secondaryVariant = secondaryVariant;
        this.background = background;
        this.surface = surface;
        this.error = error;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.onError = onError;
    }
}
