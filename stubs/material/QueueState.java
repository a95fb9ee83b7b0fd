// Stand-in for Compose Material's FadeInFadeOutState: the current item, the items shown and the scope to invalidate.
package material;

import java.util.ArrayList;

public final class QueueState {
    public Object current;
    public final ArrayList entries = new ArrayList();
    public runtime.Disposable scope;
}
