// Stand-in for androidx ViewCompat's static view registry.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewAttachment {
    public static final WeakHashMap viewRegistry = new WeakHashMap();
}
