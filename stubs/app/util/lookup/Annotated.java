// Stand-in for kotlin-reflect's Annotated: a declaration that carries annotations.
package app.util.lookup;

import annotations.AnnotationSet;

public interface Annotated {
    AnnotationSet getAnnotations();
}
