// Stand-in for kotlin-reflect's Modality.
package app.util.lookup;

public enum Modality {
    FINAL, SEALED, OPEN, ABSTRACT
}
