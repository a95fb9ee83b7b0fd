// Stand-in for the obfuscated name of the Realtime Database's Node (ob.s_2): a value with a priority;
// t = getPriority, e1 = isLeafNode, N0 = updatePriority.
package ob;

public abstract class s_2 {
    protected final Object value;
    protected final s_2 priority;

    protected s_2(Object value, s_2 priority) {
        this.value = value;
        this.priority = priority;
    }

    public Object getValue() {
        return value;
    }

    public s_2 t() {
        return priority == null ? j_2.e : priority;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean e1() {
        return true;
    }

    public abstract s_2 N0(s_2 priority);
}
