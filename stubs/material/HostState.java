// Stand-in for Compose Material's SnackbarHostState: the snackbar data it shows.
package material;

public final class HostState {
    public Object current;
}
