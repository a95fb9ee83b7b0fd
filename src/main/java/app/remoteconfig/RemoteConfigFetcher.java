package app.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.TaskCompleteListener;

import app.ui.home.SyncCallbackHolder;
import config.RemoteConfigListener;
import config.RemoteConfigSource;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.Preconditions;

public final class RemoteConfigFetcher implements RemoteConfigSource {
   public FirebaseRemoteConfig mFirebaseRemoteConfig;
   // The fetcher the app made last; the static calls below use it, or make one.
   public static RemoteConfigFetcher remoteConfig;

   public RemoteConfigFetcher() {
      RemoteConfigFetcher.remoteConfig = this;
      FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
      this.mFirebaseRemoteConfig = instance;
      FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
      settingsBuilder.setMinimumFetchIntervalInSeconds(1200L);
      settingsBuilder.setFetchTimeoutInSeconds(5L);
      FirebaseRemoteConfigSettings settings = settingsBuilder.build();
      FirebaseRemoteConfig remoteConfig = this.mFirebaseRemoteConfig;
      // Settings are applied as a task on the config's executor; the constructor goes on without
      // waiting for it.
      remoteConfig.setConfigSettingsAsync(settings);
      remoteConfig = this.mFirebaseRemoteConfig;
      Context context = ActivityThread.currentApplication();
      HashMap<String, String> defaults = new HashMap<>();
      try {
         Resources resources = context.getResources();
         // With no resources, or on a parse error, the defaults map may be empty or partial, and
         // whatever it holds is still applied below.
         if (resources != null) {
            XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
            try {
            int eventType = parser.getEventType();
            String tagName = null;
            String key = null;
            String value = null;
            // Event types: 1 end of document, 2 start tag, 3 end tag, 4 text
            for (; eventType != 1; eventType = parser.next()) {
               // tagName tracks the last opened tag and is cleared on every end tag, so text is
               // kept only inside a key or value tag.
               if (eventType == 2) {
                  tagName = parser.getName();
               } else if (eventType == 3) {
                  // An entry is stored only when both key and value were seen; both are then reset
                  // so nothing carries into the next entry. A repeated key keeps its last value.
                  if (parser.getName().equals("entry")) {
                     if (key != null && value != null) {
                        defaults.put(key, value);
                     }
                     key = null;
                     value = null;
                  }
                  tagName = null;
               } else if (eventType == 4 && tagName != null) {
                  switch (tagName) {
                     case "key":
                        key = parser.getText();
                        break;
                     case "value":
                        value = parser.getText();
                        break;
                  }
               }
            }
            } finally {
               parser.close();
            }
         }
      } catch (XmlPullParserException | IOException ignored) {
         // Unreadable defaults are skipped.
      }
      // The defaults are written asynchronously and not awaited, so an early read may not yet see
      // them.
      remoteConfig.setDefaultsAsync(defaults);
   }

   public final void fetchConfig(OnCompleteListener<Boolean> onComplete, OnFailureListener onFailure) {
      FirebaseRemoteConfig remoteConfig = this.mFirebaseRemoteConfig;
      // Activation runs only after a successful fetch; any failure before it skips activation and
      // reaches onFailure.
      remoteConfig.fetchAndActivate().addOnCompleteListener(onComplete).addOnFailureListener(onFailure);
   }

   public final void fetchConfigFor(String key, RemoteConfigListener listener) {
      // Both callbacks get the listener, this fetcher and the key, so the result is reported for
      // that single key.
      this.fetchConfig(task -> listener.onValue(key, this.mFirebaseRemoteConfig.getString(key)), Throwable::printStackTrace);
   }

   /** Reads one key after a fetch and hands its value to the listener as a number. */
   public final void fetch(String key, TaskCompleteListener listener) {
      this.fetchConfigFor(key, (k, value) -> listener.onCountUpdated(this.mFirebaseRemoteConfig.getLong(k)));
   }

   public static RemoteConfigFetcher get() {
      return remoteConfig != null ? remoteConfig : new RemoteConfigFetcher();
   }

   /** Fetches and activates, then runs onDone (may be null). */
   public static void refresh(Runnable onDone) {
      get().fetchConfig(task -> {
         if (onDone != null) onDone.run();
      }, Throwable::printStackTrace);
   }

   /** Stores the fetched value of key as the int setting of that name, then runs onDone (may be null). */
   public static void load(String key, Context context, Runnable onDone) {
      RemoteConfigFetcher fetcher = get();
      fetcher.fetchConfigFor(key, (k, value) -> {
         Preconditions.saveInt(context, k, (int) fetcher.mFirebaseRemoteConfig.getLong(k));
         if (onDone != null) onDone.run();
      });
   }

   /** The multiplayer entry: a fresh config, then the home view model opens the lobby. */
   public static void fetch(SyncCallbackHolder holder) {
      refresh(holder.callback.viewModel::onRemoteConfigLoaded);
   }
}
