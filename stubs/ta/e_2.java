// Obfuscated Compose runtime helpers: W = invalidApplier, w0 = Updater.set.
package ta;

public final class e_2 {
    public static void W() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void w0(f0.f_2 composer, Object value, b0.d_2 setter) {
        runtime.RuntimeHelpers.applyUpdate(composer, value, setter);
    }
}
