// Stand-in for Crashlytics' SettingsController: the current settings, the pending settings task, and cached settings by load mode.
package settings;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import crash.TaskRegistry;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import request.SettingsRequest;
import settingsdata.SettingsData;
import settingsdata.SettingsSnapshot;
import settingsdata.TaskFactory;
import support.UserMapper;

public final class SettingsFetcher {
    public final Object context, data, registry;
    public final Object current = new AtomicReference<SettingsSnapshot>();
    public final Object pending = new AtomicReference<>(new TaskCompletionSource<SettingsSnapshot>());
    public final Map<Integer, SettingsSnapshot> cached = new HashMap<>();

    /**
     * The clock, persistence, parser and request are dropped here, while Crashlytics'
     * SettingsController keeps them to fetch, parse and store settings.
     */
    public SettingsFetcher(Context context, SettingsData data, UserMapper clock, TaskFactory persistence,
            TaskFactory parser, SettingsRequest request, TaskRegistry registry) {
        this.context = context;
        this.data = data;
        this.registry = registry;
    }

    public SettingsSnapshot load(int mode) {
        SettingsSnapshot settings = cached.get(mode);
        return settings == null || settings.expiresAtMillis < System.currentTimeMillis() && mode == 1 ? null : settings;
    }
}
