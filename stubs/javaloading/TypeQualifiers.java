// Stand-in for kotlin-reflect's JavaTypeQualifiersByElementType: default qualifiers plus the annotations that add to them.
package javaloading;

import annotations.AnnotationSet;

public final class TypeQualifiers {
    public final TypeQualifiers defaults;
    public final AnnotationSet annotations;

    public TypeQualifiers(TypeQualifiers defaults, AnnotationSet annotations) {
        this.defaults = defaults;
        this.annotations = annotations;
    }
}
