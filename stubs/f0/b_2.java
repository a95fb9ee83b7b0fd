// Obfuscated name of Compose's Applier: inserts the nodes a composer makes.
package f0;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<Object> nodes = new ArrayList<>();
}
