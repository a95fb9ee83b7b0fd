package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;

import androidx.emoji2.text.w_2;
import androidx.fragment.app.d_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.velrobex.game2048.R;

import config.RemoteConfigListener;
import config.RemoteConfigSource;

import da.h_2;

import fc.k_2;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uc.b_2;
import uc.e_2;

import vc.f_2;
import vc.i_2;
import vc.l_2;

import zb.o_2;
import zb.p_2;

public final class RemoteConfigFetcher implements RemoteConfigSource {
   public b_2 mFirebaseRemoteConfig;

   public RemoteConfigFetcher() {
      b_2 instance = ((e_2)h_2.e().c(e_2.class)).c();
      this.mFirebaseRemoteConfig = instance;
      w_2 settingsBuilder = new w_2(4);
      settingsBuilder.b = 1200L;
      settingsBuilder.a = 5L;
      w_2 settings = new w_2(settingsBuilder);
      b_2 remoteConfig = this.mFirebaseRemoteConfig;
      o_2 applySettings = new o_2(3, remoteConfig, settings);
      // Settings are applied as a task on the config's executor; the constructor goes on without
      // waiting for it.
      Tasks.call(remoteConfig.c, applySettings);
      remoteConfig = this.mFirebaseRemoteConfig;
      Context context = remoteConfig.a;
      HashMap<String, String> defaults = new HashMap<>();
      try {
         Resources resources = context.getResources();
         // With no resources, or on a parse error, the defaults map may be empty or partial, and
         // whatever it holds is still applied below.
         if (resources != null) {
            XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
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
         }
      } catch (XmlPullParserException | IOException ignored) {
         // Unreadable defaults are skipped.
      }
      f_2 configContainer;
      try {
         if (false) {
            throw (JSONException) null;
         }
         Date fetchTime = f_2.g;
         JSONArray emptyArray = new JSONArray();
         JSONObject emptyObject = new JSONObject();
         JSONObject defaultsJson = new JSONObject(defaults);
         configContainer = new f_2(defaultsJson, fetchTime, emptyArray, emptyObject, 0L);
      } catch (JSONException e) {
         Tasks.forResult(null);
         return;
      }
      // The defaults container is written asynchronously and not awaited, so an early read may not
      // yet see these defaults.
      remoteConfig.f.d(configContainer).onSuccessTask(oa.j_2.INSTANCE, new p_2(11));
   }

   public final void fetchConfig(k_2 onComplete, r6.b_2 onFailure) {
      b_2 remoteConfig = this.mFirebaseRemoteConfig;
      i_2 fetchHandler = remoteConfig.g;
      l_2 metadataClient = fetchHandler.g;
      long defaultInterval = i_2.i;
      // A stored minimum fetch interval wins; the class default applies only when none has been
      // saved.
      long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
      HashMap headers = new HashMap(fetchHandler.h);
      headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
      Task task = fetchHandler.e.b();
      s6.i_2 fetchContinuation = new s6.i_2(fetchHandler, minimumFetchInterval, headers);
      // The fetch starts only after the task from fetchHandler.e completes, and runs on
      // fetchHandler.c.
      Task fetchTask = task.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(oa.j_2.INSTANCE, new p_2(12));
      uc.a_2 activate = new uc.a_2(remoteConfig);
      // Activation runs only after a successful fetch; any failure before it skips activation and
      // reaches onFailure.
      fetchTask.onSuccessTask(remoteConfig.c, activate).addOnCompleteListener(new d_2(4, onComplete, onFailure)).addOnFailureListener(onFailure);
   }

   public final void fetchConfigFor(String key, RemoteConfigListener listener) {
      // Both callbacks get the listener, this fetcher and the key, so the result is reported for
      // that single key.
      this.fetchConfig(new k_2(5, listener, this, key), new r6.b_2(9, listener, this, key));
   }
}
