/*
 * Marker subtype of ResultCallback for race code, adding no members.
 */
package race;

import app.base.ResultCallback;

public interface RaceListener extends ResultCallback {

}
