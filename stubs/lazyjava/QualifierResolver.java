// Stand-in for kotlin-reflect's AnnotationTypeQualifierResolver: merges default qualifiers with a declaration's annotations.
package lazyjava;

import annotations.AnnotationSet;
import javaloading.TypeQualifiers;

public class QualifierResolver {
    public TypeQualifiers resolveQualifiers(TypeQualifiers defaults, AnnotationSet annotations) {
        return annotations.annotations.isEmpty() ? defaults : new TypeQualifiers(defaults, annotations);
    }
}
