// Stand-in for kotlin-reflect's Annotations: the annotations on a declaration.
package annotations;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationSet {
    public final List<Object> annotations = new ArrayList<>();
}
