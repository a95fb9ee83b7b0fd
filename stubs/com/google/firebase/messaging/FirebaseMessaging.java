// Stand-in for FirebaseMessaging under its obfuscated members: l = the static store holder, f = auto-init (j() = enabled).
package com.google.firebase.messaging;

import messaging.TopicRegistry;

public class FirebaseMessaging {
    public static TopicRegistry l = new TopicRegistry();
    public final AutoInit f = new AutoInit();

    // AutoInit: j() answers whether auto-init is enabled.
    public static final class AutoInit {
        public boolean enabled = true;

        public boolean j() {
            return enabled;
        }
    }
}
