// Obfuscated Compose LayoutNode (h1.c0_2): v() = attached, X = its node chain (f = the head), Y =
// its layout delegate (k = measure pass, N = layout pending; l = lookahead pass, M = its flag).
package h1;

public class c0_2 {
    public static class Nodes {
        public q0.j_2 f;
    }

    public static class MeasurePass {
        public boolean N;
    }

    public static class LookaheadPass {
        public boolean M;
    }

    public static class LayoutDelegate {
        public final MeasurePass k = new MeasurePass();
        public LookaheadPass l;
    }

    public final Nodes X = new Nodes();
    public final LayoutDelegate Y = new LayoutDelegate();
    public boolean attached;

    public boolean v() {
        return attached;
    }
}
