// Obfuscated Compose LayoutNodeAlignmentLines (h1.a_2): a = the owner, b = dirty, i = the lines;
// b(coord) and c(coord, line) read a coordinator's lines, a(...) adds one.
package h1;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final b_2 a;
    public boolean b;
    public final Map<Object, Integer> i = new HashMap<>();

    public a_2(b_2 a) {
        this.a = a;
    }

    public Map<Object, Integer> b(t0_2 coordinator) {
        return coordinator.lines;
    }

    public int c(t0_2 coordinator, f1.a_2 line) {
        return coordinator.lines.get(line);
    }

    public static void a(a_2 lines, f1.a_2 line, int position, t0_2 coordinator) {
        lines.i.put(line, position);
    }
}
