// Obfuscated Firebase ComponentFactory: g = create(container).
package je;

public interface b_2 {
    Object g(androidx.appcompat.widget.l4_2 container);
}
