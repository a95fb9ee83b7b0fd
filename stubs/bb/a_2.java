// Stand-in for DataSnapshot under its obfuscated name bb.a_2 (the real-named
// com.google.firebase.database.DataSnapshot extends it): a() exists, b(Class) getValue, field a the
// node (iterable over the children; a.a.getValue() the raw value, a.a.X() the child count), field b
// the reference.
package bb;

import com.google.firebase.ValueMapper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class a_2 {
    public final Indexed a;
    public final d_2 b;
    protected final Object tree;

    protected a_2(d_2 ref, Object tree) {
        this.b = ref;
        this.tree = tree;
        this.a = new Indexed();
    }

    public boolean a() {
        return tree != null;
    }

    public <T> T b(Class<T> cls) {
        return ValueMapper.convert(gb.p_2.export(tree), cls);
    }

    protected List<DataSnapshot> kids() {
        ArrayList<DataSnapshot> out = new ArrayList<>();
        for (String k : gb.p_2.keys(tree)) out.add(new DataSnapshot(((DatabaseReference) b).child(k), ((Map<?, ?>) tree).get(k)));
        return out;
    }

    public class Indexed implements Iterable<a_2> {
        public final Node a = new Node();

        @Override
        public Iterator<a_2> iterator() {
            return new ArrayList<a_2>(kids()).iterator();
        }
    }

    public class Node {
        public Object getValue() {
            return gb.p_2.export(tree);
        }

        public long X() {
            return tree instanceof Map ? ((Map<?, ?>) tree).size() : 0;
        }
    }
}
