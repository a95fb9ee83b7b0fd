// Stand-in for the coroutine body of Compose Material's DrawerState.close(): moves the drawer to Closed.
package material;

public final class CloseDrawerTask implements Runnable {
    public final DrawerController drawer;

    public CloseDrawerTask(DrawerController drawer, Object completion) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        drawer.swipeState.currentValue = DrawerPosition.Closed;
    }
}
