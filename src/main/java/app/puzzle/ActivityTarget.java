/*
 * Adds no members of its own; navigators are cast through it before being cast to an activity
 * type.
 */
package app.puzzle;

import app.base.ResultCallback;

public interface ActivityTarget extends ResultCallback {
}
