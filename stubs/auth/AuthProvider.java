// Stand-in for Firebase's AnalyticsConnector as Crashlytics asks the container for it.
package auth;

public interface AuthProvider {
}
