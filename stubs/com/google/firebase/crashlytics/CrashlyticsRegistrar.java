// Stand-in for Crashlytics' component registrar: the owner of the component factory that builds Crashlytics.
package com.google.firebase.crashlytics;

public class CrashlyticsRegistrar {
}
