// Stand-in for Kotlin's IntProgressionIterator: steps from first to last.
package ranges;

public final class IndexIterator {
    public final int last;
    public boolean hasNext;
    private int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    /**
     * Once done, this returns a value again, where Kotlin's iterator throws
     * NoSuchElementException.
     */
    public int nextIndex() {
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
