// Stand-in for Compose Material's default RippleTheme.
package ripple;

public final class RippleConfig {
    public static final RippleConfig DEFAULT = new RippleConfig();
}
