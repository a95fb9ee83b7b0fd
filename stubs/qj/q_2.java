// Obfuscated kotlin-reflect ErrorReporter: l = reportIncompleteHierarchy, p = reportCannotInferVisibility.
package qj;

import java.util.ArrayList;

public interface q_2 {
    void l(ii.b_2 descriptor, ArrayList<?> unresolved);

    void p(fi.d_2 descriptor);
}
