package dialog;

/**
 * A dialog the screens close through one call whatever kind it is.
 */
public interface Dismissible {
    void dismissDialog();
}
