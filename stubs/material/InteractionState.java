// Stand-in for Compose's MutableInteractionSource: the interactions under way.
package material;

import java.util.ArrayList;
import java.util.List;

public final class InteractionState {
    public final List<Object> interactions = new ArrayList<>();
}
