// Stand-in for Firebase Analytics's AnalyticsConnectorRegistrar: its component factory lambda.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(androidx.appcompat.widget.l4_2 container) {
        return com.google.firebase.analytics.FirebaseAnalytics.class;
    }
}
