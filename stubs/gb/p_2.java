// Stand-in for the Realtime Database's Repo (obfuscated gb.p_2): the whole database as one in-memory
// tree of HashMap, Long, Double, Boolean and String, seeded from the JSON file that the system
// property game2048.database names. A write resolves ServerValue.TIMESTAMP, stores lists as maps keyed
// "0", "1"..., and drops nulls and empty maps; value listeners hear, on the main thread, every change
// at, above or below their path. ".info/connected" stays true until goOffline, which also runs the
// writes queued by onDisconnect().
package gb;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.ValueMapper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class p_2 {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static Handler main;
    private Object root = norm(ValueMapper.load("game2048.database", false));
    private Object info;
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private final LinkedHashMap<String, Object> disconnect = new LinkedHashMap<>();
    private long pushes;

    public p_2() {
        put(".info/connected", true);
    }

    /** Repo.scheduleNow: runs the task at once. */
    public void m(Runnable task) {
        task.run();
    }

    public void post(Runnable r) {
        synchronized (p_2.class) {
            if (main == null) main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    /** The stored tree at the path, or null; callers must not change it. */
    public synchronized Object get(String path) {
        Object node = path.startsWith(".info") ? info : root;
        for (String s : segs(path)) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return node;
    }

    /** Writes each value at its absolute path in one step, then tells the listeners whose data changed. */
    public synchronized void write(Map<String, Object> values) {
        ArrayList<Object> before = new ArrayList<>();
        for (Object[] r : listeners) before.add(get((String) r[0]));
        for (Map.Entry<String, Object> e : values.entrySet()) put(e.getKey(), norm(e.getValue()));
        for (int i = 0; i < before.size(); i++) {
            Object now = get((String) listeners.get(i)[0]);
            if (!Objects.equals(before.get(i), now)) deliver(listeners.get(i), now, true);
        }
    }

    public synchronized void listen(String path, ValueEventListener l, boolean keep) {
        Object[] reg = {path, l};
        if (keep) listeners.add(reg);
        deliver(reg, get(path), keep);
    }

    public synchronized void unlisten(String path, ValueEventListener l) {
        listeners.removeIf(r -> r[0].equals(path) && r[1] == l);
    }

    public synchronized void onDisconnect(String path, Object value) {
        disconnect.remove(path);
        disconnect.put(path, value);
    }

    public synchronized void goOffline() {
        LinkedHashMap<String, Object> ops = new LinkedHashMap<>(disconnect);
        disconnect.clear();
        ops.put(".info/connected", false);
        write(ops);
    }

    public void goOnline() {
        write(Collections.singletonMap(".info/connected", true));
    }

    /** A push key: 8 characters of time, then 12 of a counter, so keys sort in creation order. */
    public synchronized String pushId() {
        return encode(System.currentTimeMillis(), 8) + encode(++pushes, 12);
    }

    private static String encode(long n, int length) {
        char[] c = new char[length];
        for (int i = length - 1; i >= 0; i--, n >>>= 6) c[i] = PUSH_CHARS.charAt((int) (n & 63));
        return new String(c);
    }

    private synchronized boolean registered(Object[] reg) {
        for (Object[] r : listeners) if (r == reg) return true;
        return false;
    }

    private void deliver(Object[] reg, Object value, boolean keep) {
        post(() -> {
            if (!keep || registered(reg))
                ((ValueEventListener) reg[1]).onDataChange(new DataSnapshot(new DatabaseReference(this, (String) reg[0]), value));
        });
    }

    private void put(String path, Object value) {
        if (path.startsWith(".info")) info = with(info, segs(path), 0, value);
        else root = with(root, segs(path), 0, value);
    }

    // Copies the maps along the path, so trees handed out before stay as they were.
    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] s, int i, Object value) {
        if (i == s.length) return value;
        if (value == null && !(node instanceof Map)) return node;
        HashMap<String, Object> m = node instanceof Map ? new HashMap<>((Map<String, Object>) node) : new HashMap<>();
        Object child = with(m.get(s[i]), s, i + 1, value);
        if (child == null) m.remove(s[i]);
        else m.put(s[i], child);
        return m.isEmpty() ? null : m;
    }

    /** The stored form of a value. */
    public static Object norm(Object value) {
        Object t = ValueMapper.toTree(value);
        if (t instanceof List) {
            HashMap<String, Object> m = new HashMap<>();
            for (int i = 0; i < ((List<?>) t).size(); i++) m.put(String.valueOf(i), ((List<?>) t).get(i));
            t = m;
        }
        if (t instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) t;
            if (m.size() == 1 && "timestamp".equals(m.get(".sv"))) return System.currentTimeMillis();
            HashMap<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : m.entrySet()) {
                Object c = norm(e.getValue());
                if (c != null) out.put((String) e.getKey(), c);
            }
            return out.isEmpty() ? null : out;
        }
        if (t instanceof Double && (Double) t == (double) ((Double) t).longValue()) return ((Double) t).longValue();
        return t;
    }

    /** A copy of a stored tree as the app reads it: maps keyed 0..n-1 become lists. */
    @SuppressWarnings("unchecked")
    public static Object export(Object t) {
        if (!(t instanceof Map)) return t;
        Map<String, Object> m = (Map<String, Object>) t;
        boolean list = true;
        for (int i = 0; i < m.size() && list; i++) list = m.containsKey(String.valueOf(i));
        if (list) {
            ArrayList<Object> l = new ArrayList<>();
            for (int i = 0; i < m.size(); i++) l.add(export(m.get(String.valueOf(i))));
            return l;
        }
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), export(e.getValue()));
        return out;
    }

    /** The child keys of a stored tree in the database's order: 32-bit integer keys by value first, then the others as strings. */
    public static List<String> keys(Object t) {
        ArrayList<String> k = new ArrayList<>();
        if (t instanceof Map) for (Object o : ((Map<?, ?>) t).keySet()) k.add((String) o);
        k.sort((a, b) -> {
            Integer x = asInt(a), y = asInt(b);
            if (x != null && y != null) return Integer.compare(x, y);
            if (x != null || y != null) return x != null ? -1 : 1;
            return a.compareTo(b);
        });
        return k;
    }

    private static Integer asInt(String s) {
        try {
            int n = Integer.parseInt(s);
            return String.valueOf(n).equals(s) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String[] segs(String path) {
        String p = g_2.join("", path);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
