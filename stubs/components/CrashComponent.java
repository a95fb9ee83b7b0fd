// Stand-in for Crashlytics' CrashlyticsNativeComponent deferred proxy as the controller holds it.
package components;

public final class CrashComponent {
}
