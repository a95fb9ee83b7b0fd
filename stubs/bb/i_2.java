// Stand-in for the Realtime Database's @PropertyName under its obfuscated name bb.i_2: the stored
// name of a model field (ValueMapper maps fields through it).
package bb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface i_2 {
    String value();
}
