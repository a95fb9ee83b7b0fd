// Stand-in for the obfuscated name of Compose's IntStack (f0.p0_2): d = push, c = pop.
package f0;

public final class p0_2 {
    private final java.util.ArrayDeque<Integer> stack = new java.util.ArrayDeque<>();

    public void d(int value) {
        stack.push(value);
    }

    public int c() {
        return stack.pop();
    }
}
