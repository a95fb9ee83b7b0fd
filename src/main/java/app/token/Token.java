/*
 * Immutable wrapper around a string whose equality and hash depend only on that value, printed
 * through FieldDescriber under the label token.
 */
package app.token;

import androidx.annotation.NonNull;

import app.support.EncoderImpl;

import describe.FieldDescriber;

import java.util.Arrays;

public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Also false for null, since instanceof fails.
        if (!(obj instanceof Token)) {
            return false;
        }

        Token other = (Token) obj;
        return EncoderImpl.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // Equals 31 + value.hashCode(), or 31 when value is null.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    @NonNull
    public String toString() {
        FieldDescriber describer = new FieldDescriber(this);
        describer.add(value, "token");
        return describer.toString();
    }
}
