// Stand-in for Firebase Installations as Crashlytics asks the container for it.
package installs;

public interface Installations {
}
