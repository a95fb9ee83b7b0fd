// Stand-in for the Realtime Database Query (obfuscated j2.u_2; the code builds no filtered queries,
// only references): value listeners at one path, under the real and the obfuscated names.
package j2;

import com.google.firebase.database.ValueEventListener;

public abstract class u_2 {
    protected final gb.p_2 repo;
    protected final String path;

    protected u_2(gb.p_2 repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.listen(path, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.listen(path, listener, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.unlisten(path, listener);
    }

    /** Everything is in memory, so there is nothing to keep. */
    public void keepSynced(boolean keep) {
    }

    public void c(bb.n_2 listener) {
        addListenerForSingleValueEvent(listener);
    }

    public void d(bb.n_2 listener) {
        addValueEventListener(listener);
    }

    public void h() {
        keepSynced(true);
    }

    public void i(bb.n_2 listener) {
        removeEventListener(listener);
    }
}
