// Stand-in for Firebase Realtime Database's PriorityIndex: the default order of children.
package term;

public final class DefaultIndex implements Index {
    public static final DefaultIndex INSTANCE = new DefaultIndex();
}
