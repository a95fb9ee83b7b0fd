package counter;

import callbacks.ErrorCallback;

/**
 * Receives a count read from the database; listener hears when the read fails.
 */
public abstract class CountListener {
    public ErrorCallback listener;

    public abstract void onCount(int count);
}
