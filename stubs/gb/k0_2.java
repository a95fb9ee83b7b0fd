// Stand-in for the obfuscated name of the Realtime Database's DeferredValueProvider (gb.k0_2): the
// existing data at a path of the sync tree.
package gb;

public final class k0_2 extends va.z0_2 {
    private final d0_2 syncTree;
    private final g_2 path;

    public k0_2(d0_2 syncTree, g_2 path) {
        this.syncTree = syncTree;
        this.path = path;
    }

    @Override
    public va.z0_2 l(ob.c_2 key) {
        return new k0_2(syncTree, path.f(new g_2(key.a)));
    }

    @Override
    public ob.s_2 s() {
        return syncTree.a(path);
    }
}
