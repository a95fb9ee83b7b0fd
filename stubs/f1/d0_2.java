// Obfuscated Compose ui value source (f1.d0_2): a() = its value.
package f1;

public interface d0_2 {
    Object a();
}
