/*
 * Declares no members of its own and only extends ResultCallback.
 */
package app.hilt.fragment;

import app.base.ResultCallback;

public interface FragmentComponentEntryPoint extends ResultCallback {

}
