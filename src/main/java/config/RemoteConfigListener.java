package config;

/** Receives the value of one remote-config key after a fetch. */
public interface RemoteConfigListener {
    void onValue(String key, String value);
}
