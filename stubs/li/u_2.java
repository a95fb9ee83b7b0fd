// Obfuscated kotlin-reflect runtime Java element.
package li;

public interface u_2 extends ui.j_2 {
}
