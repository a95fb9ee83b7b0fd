// Stand-in for the obfuscated name of the Realtime Database's SyncTree (gb.d0_2): a = the node
// stored at a path of the repo.
package gb;

public final class d0_2 {
    private final p_2 repo;

    public d0_2(p_2 repo) {
        this.repo = repo;
    }

    public ob.s_2 a(g_2 path) {
        return ph.j_2.d(repo.get(path.toString()));
    }
}
