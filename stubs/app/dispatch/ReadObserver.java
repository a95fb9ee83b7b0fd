// Stand-in for Compose's snapshot read observer: told of each state object read.
package app.dispatch;

import app.util.function.Function1;

public interface ReadObserver extends Function1 {
}
