// Stand-in for Firebase Realtime Database's CompleteChildSource: where a filter finds complete children.
package store;

public interface Updater {
}
