// Stand-in for the item filter of Compose Material's FadeInFadeOut: kind 1 matches the entries already cleared (null).
package material;

import app.util.function.Function1;

public final class EntryFilter implements Function1 {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return entry == null;
    }
}
