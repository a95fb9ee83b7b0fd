// Stand-in for Crashlytics' DefaultSettingsSpiCall: the settings URL it would call.
package request;

import support.UserMapper;

public final class SettingsRequest {
    public final String url;
    public final UserMapper requestFactory;

    public SettingsRequest(String url, UserMapper requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }
}
