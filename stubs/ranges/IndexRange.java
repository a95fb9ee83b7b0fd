// Stand-in for Kotlin's IntRange: the ints from first to last.
package ranges;

public final class IndexRange {
    public final int first, last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public IndexIterator iterator() {
        return new IndexIterator(first, last);
    }
}
