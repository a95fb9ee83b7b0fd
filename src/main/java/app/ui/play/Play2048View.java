/*
 * Marker view contract for the classic play screen, adding nothing to ResultCallback.
 */
package app.ui.play;

import app.base.ResultCallback;

public interface Play2048View extends ResultCallback {
}
