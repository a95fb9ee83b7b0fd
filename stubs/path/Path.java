// Stand-in for Firebase Realtime Database's Path: child names from start to end.
package path;

import term.Variable;

public final class Path {
    private final Variable[] keys;
    public final int start, end;

    /**
     * One key gives a one-child path; Firebase's Path(String) instead splits its string on '/'.
     */
    public Path(Variable key) {
        this(new Variable[] {key}, 0, 1);
    }

    private Path(Variable[] keys, int start, int end) {
        this.keys = keys;
        this.start = start;
        this.end = end;
    }

    public boolean isEmpty() {
        return start >= end;
    }

    public Variable variable() {
        return isEmpty() ? null : keys[start];
    }

    public Path tail() {
        return isEmpty() ? this : new Path(keys, start + 1, end);
    }

    public Variable last() {
        return isEmpty() ? null : keys[end - 1];
    }

    public Path parent() {
        return isEmpty() ? null : new Path(keys, start, end - 1);
    }
}
