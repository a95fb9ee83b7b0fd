/*
 * Contract that receives the position of a clicked item as an int.
 */
package app.callback;

public interface PositionClickCallback {
    void onPositionClick(int pos);
}
