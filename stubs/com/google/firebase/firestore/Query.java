// Stand-in for a Cloud Firestore query over one collection: equality filters, ordering and a limit,
// answered from the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ValueMapper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String collection;
    private final ArrayList<Object[]> filters = new ArrayList<>();
    private final ArrayList<Object[]> orders = new ArrayList<>();
    private long limit = Long.MAX_VALUE;

    Query(FirebaseFirestore db, String collection) {
        this.db = db;
        this.collection = collection;
    }

    private Query with(Object[] filter, Object[] order, long limit) {
        Query q = new Query(db, collection);
        q.filters.addAll(filters);
        q.orders.addAll(orders);
        if (filter != null) q.filters.add(filter);
        if (order != null) q.orders.add(order);
        q.limit = limit;
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(new Object[]{field, ValueMapper.toTree(value)}, null, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return with(null, new Object[]{field, direction}, limit);
    }

    public Query limit(long limit) {
        // Firestore throws for a limit that is not positive; this stub does not check, and
        // limit(0) leaves no documents.
        return with(null, null, limit);
    }

    public Task<QuerySnapshot> get() {
        ArrayList<DocumentSnapshot> out = new ArrayList<>();
        synchronized (db) {
            String prefix = collection + "/";
            for (Map.Entry<String, Map<String, Object>> e : db.docs.entrySet()) {
                if (!e.getKey().startsWith(prefix) || e.getKey().indexOf('/', prefix.length()) >= 0) continue;
                DocumentSnapshot d = new DocumentSnapshot(e.getKey().substring(prefix.length()), e.getValue());
                boolean keep = true;
                // Numbers match by value, so whereEqualTo("n", 1) finds a stored 1.0; a null
                // value, which Firestore matches against fields holding null, matches nothing
                // here.
                for (Object[] f : filters) keep &= d.field((String) f[0]) != null && compare(d.field((String) f[0]), f[1]) == 0;
                for (Object[] o : orders) keep &= d.field((String) o[0]) != null;
                if (keep) out.add(d);
            }
        }
        out.sort((x, y) -> {
            for (Object[] o : orders) {
                int c = compare(x.field((String) o[0]), y.field((String) o[0]));
                if (c != 0) return o[1] == Direction.DESCENDING ? -c : c;
            }
            return 0;
        });
        while (out.size() > limit) out.remove(out.size() - 1);
        return Tasks.forResult(new QuerySnapshot(out));
    }

    // Numbers by value, other values of one class by their natural order, the rest by class; 0 means equal.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        if (Objects.equals(a, b)) return 0;
        int c = String.valueOf(a == null ? null : a.getClass()).compareTo(String.valueOf(b == null ? null : b.getClass()));
        return c != 0 ? c : 1;
    }
}
