// Stand-in for Play Games' GamesStatusUtils: the Status for a games status code.
package statuses;

import com.google.android.gms.common.api.Status;

public final class StatusFactory {
    public static Status fromCode(int code) {
        return new Status(code);
    }
}
