/*
 * Type that the home view model's navigator is cast to; it adds no members to ResultCallback.
 */
package app.ui.home;

import app.base.ResultCallback;

public interface HomeView extends ResultCallback {
}
