// Stand-in for two Compose Material slot layouts: the leading slot (if any), then the content.
package material;

public final class SlotContent {
    public static void primarySlotLayout(oh.n_2 leading, oh.n_2 content, f0.f_2 composer, int changed) {
        secondarySlotLayout(leading, content, composer, changed);
    }

    public static void secondarySlotLayout(oh.n_2 leading, oh.n_2 content, f0.f_2 composer, int changed) {
        if (leading != null) {
            leading.invoke(composer, changed >> 3 & 0xe);
        }
        content.invoke(composer, changed & 0xe);
    }
}
