// Obfuscated DataStore SingleProcessDataStore (f3.f0_2): a = produceFile, d() = the file, g = the
// downstream state (k sets it); j = the paths of the active stores, k = their lock.
package f3;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class f0_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();

    public static class Downstream {
        public Object value;

        public void k(Object state) {
            value = state;
        }
    }

    public final Function0<File> a;
    public final Downstream g = new Downstream();

    public f0_2(Function0<File> produceFile) {
        a = produceFile;
    }

    public File d() {
        return a.invoke();
    }
}
