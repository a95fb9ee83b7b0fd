package material;

/**
 * Dimension values that are specific to the layout of the component.
 */
public abstract class LayoutDimens {
    public static final float largeSize;
    public static final float smallSize;

    static {
        // padding values that are built but not kept
        new x.w_2(16, 8, 16, 8);
        // PaddedContentLambda passes these two values to its size modifier.
        largeSize = 64;
        smallSize = 36;
        new x.w_2(8, 8, 8, 8);
    }
}
