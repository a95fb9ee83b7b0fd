// Obfuscated Compose AlignmentLinesOwner (h1.b_2): z() = placed, a() = its alignment lines, y() =
// lays it out again, i() = its inner coordinator.
package h1;

public interface b_2 {
    boolean z();

    a_2 a();

    void y();

    t0_2 i();
}
