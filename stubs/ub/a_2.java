// Stand-in for an R8-merged Firebase encoder (ub.a_2) under its kind.
package ub;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
