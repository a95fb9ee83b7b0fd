// Stand-in for the Realtime Database's interrupt/resume task (obfuscated gb.l_2): kind 1 goes offline
// (the queued onDisconnect writes run), kind 2 goes online.
package gb;

public class l_2 implements Runnable {
    private final p_2 repo;
    private final int kind;

    public l_2(p_2 repo, int kind) {
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) repo.goOffline();
        else repo.goOnline();
    }
}
