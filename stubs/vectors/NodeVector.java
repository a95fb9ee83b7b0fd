// Stand-in for Compose's MutableVector: a growable list.
package vectors;

import java.util.ArrayList;

public final class NodeVector extends ArrayList<Object> {
    public boolean isNotEmpty() {
        return !isEmpty();
    }
}
