// Obfuscated androidx.lifecycle owner (androidx.lifecycle.g1_2): a ViewModelStoreOwner.
package androidx.lifecycle;

public interface g1_2 extends ViewModelStoreOwner {
}
