// Stand-in for Compose's comparator of text ranges by length (kind 1), shortest first.
package layoutnode;

import core.IntRange;

import java.util.Comparator;

public final class IntComparator implements Comparator<Object> {
    public final int kind;

    public IntComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(length((IntRange) a), length((IntRange) b));
    }

    private static int length(IntRange range) {
        return ((Number) range.second).intValue() - ((Number) range.first).intValue();
    }
}
