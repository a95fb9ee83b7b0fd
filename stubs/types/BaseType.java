// Stand-in for kotlin-reflect's KotlinType: a type and its argument projections.
package types;

import java.util.List;

public interface BaseType {
    List getArguments();
}
