// Obfuscated name of Compose's LayoutDirection.
package y1;

public enum i_2 {
    Ltr, Rtl
}
