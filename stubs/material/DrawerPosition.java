// Stand-in for Compose Material's DrawerValue.
package material;

public enum DrawerPosition {
    Closed, Open
}
