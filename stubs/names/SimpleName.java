// Stand-in for kotlin-reflect's Name: one identifier.
package names;

/**
 * Has no special-name flag, so equality compares only the identifier.
 */
public final class SimpleName {
    public final String identifier;

    private SimpleName(String identifier) {
        this.identifier = identifier;
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && ((SimpleName) other).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
