// Stand-in for Cloud Firestore's @Exclude under its obfuscated name xb.Exclude: ValueMapper neither
// stores nor reads a field that carries it.
package xb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Exclude {
}
