// Obfuscated javax.inject.Provider.
package zg;

public interface a_2 extends javax.inject.Provider<Object> {
    Object get();
}
