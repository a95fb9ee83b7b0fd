package config;

/** A source of remote-config values (RemoteConfigFetcher). */
public interface RemoteConfigSource {
}
