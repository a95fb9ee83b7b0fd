// Stand-in for Compose's FocusTargetNode: takes focus when asked.
package focus;

public interface FocusTarget {
    boolean requestFocus();
}
