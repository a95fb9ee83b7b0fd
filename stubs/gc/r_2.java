// Stand-in for the obfuscated name of Cloud Firestore's void error transformer (gc.r_2, the instance a):
// a successful task gives null, a failed one rethrows its exception.
package gc;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class r_2 implements Continuation<Object, Object> {
    public static final r_2 a = new r_2();

    @Override
    public Object then(Task<Object> task) throws Exception {
        if (task.isSuccessful()) return null;
        throw task.getException();
    }
}
