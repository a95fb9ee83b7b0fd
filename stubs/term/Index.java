// Stand-in for Firebase Realtime Database's Index: how a node's children are ordered.
package term;

public interface Index {
}
