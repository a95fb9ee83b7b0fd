// Stand-in for DatabaseReference under its obfuscated name bb.d_2 (the real-named
// com.google.firebase.database.DatabaseReference extends it): the writes, and the obfuscated members
// j child, k getKey, l onDisconnect, m push, n setValue, o setValue with priority (the priority is
// not kept), p updateChildren; field b the path.
package bb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.OnDisconnect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class d_2 extends j2.u_2 {
    public final gb.g_2 b;

    protected d_2(gb.p_2 repo, String path) {
        super(repo, path);
        b = new gb.g_2(path);
    }

    public abstract DatabaseReference child(String path);

    public abstract String getKey();

    public abstract OnDisconnect onDisconnect();

    public abstract DatabaseReference push();

    /** Writes each value at its path relative to this one ("" is this one), then reports. */
    protected Task<Void> write(Map<String, ?> values, DatabaseReference.CompletionListener listener) {
        LinkedHashMap<String, Object> at = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : values.entrySet()) at.put(gb.g_2.join(path, e.getKey()), e.getValue());
        repo.write(at);
        if (listener != null) repo.post(() -> listener.onComplete(null, (DatabaseReference) this));
        return Tasks.forResult(null);
    }

    public DatabaseReference j(String path) {
        return child(path);
    }

    public String k() {
        return getKey();
    }

    public OnDisconnect l() {
        return onDisconnect();
    }

    public DatabaseReference m() {
        return push();
    }

    public Task<Void> n(Object value) {
        return write(Collections.singletonMap("", value), null);
    }

    public void o(Object value, Object priority, c_2 listener) {
        write(Collections.singletonMap("", value), listener);
    }

    public Task<Void> p(Map<String, Object> values, c_2 listener) {
        return write(values, listener);
    }
}
