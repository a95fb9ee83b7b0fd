/*
 * Immutable wrapper around a single String, set once in the constructor.
 */
package app.holders;

public final class StringHolder {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
