// Stand-in for Firebase Remote Config's settings: kept as given; the stand-in fetches nothing, so
// they change nothing.
package com.google.firebase.remoteconfig;

/**
 * Negative intervals or timeouts are kept here, whereas the Firebase builder throws
 * IllegalArgumentException for them.
 */
public class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds, fetchTimeoutInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchInterval;
        fetchTimeoutInSeconds = builder.fetchTimeout;
    }

    public static class Builder {
        long minimumFetchInterval = 43200L, fetchTimeout = 60L;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchInterval = seconds;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            fetchTimeout = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
