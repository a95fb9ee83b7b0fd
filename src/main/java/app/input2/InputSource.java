/*
 * A value type for an input kind, equal and hashed by its int. toString maps 1 to Touch, 2 to
 * Keyboard and any other value, for example 3, to Error.
 */
package app.input2;

public final class InputSource {
    public final int value;

    public InputSource(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InputSource) && this.value == ((InputSource) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        return ((i == 1 ? 1 : 0) != 0 ? "Touch" : (i == 2 ? 1 : 0) != 0 ? "Keyboard" : "Error");
    }
}
