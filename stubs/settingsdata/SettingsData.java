// Stand-in for Crashlytics' SettingsRequest data: the app and device identifiers a settings fetch sends.
package settingsdata;

import crash.AppIdProvider;

public final class SettingsData {
    public final String appId, deviceModel, osBuildVersion, osDisplayVersion, displayVersion, versionCode;
    public final AppIdProvider idProvider;
    public final Object instanceId;
    public final int source;

    public SettingsData(String appId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            AppIdProvider idProvider, String instanceId, String displayVersion, String versionCode, int source) {
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.idProvider = idProvider;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.versionCode = versionCode;
        this.source = source;
    }
}
