package config;

import com.velrobex.remoteconfig.RemoteConfigException;

/** Answer of a remote-config number read: the value, or the error. */
public interface RemoteCountListener {
    void onRemoteConfigError(RemoteConfigException error);

    void onCountUpdated(long count);
}
