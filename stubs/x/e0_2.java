// Obfuscated name of Compose's RowScopeInstance.
package x;

public final class e0_2 implements scope.ButtonScope {
    public static final e0_2 a = new e0_2();
}
