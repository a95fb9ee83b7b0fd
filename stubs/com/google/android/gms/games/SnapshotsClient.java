// Stand-in for Play Games' SnapshotsClient: only its contents-unavailable failure.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class SnapshotsClient {
    public static final class SnapshotContentUnavailableApiException extends ApiException {
        public SnapshotContentUnavailableApiException(Status status) {
            super(status);
        }
    }
}
