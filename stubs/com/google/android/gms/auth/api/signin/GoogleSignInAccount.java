// Stand-in for Google Sign-In's GoogleSignInAccount: the local player. Obfuscated fields as the
// code reads them: J = granted scopes, c = id token (null: the app requests a server auth code only).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class GoogleSignInAccount {
    public final Set<Scope> J;
    public final String c;
    private final String id, displayName, serverAuthCode;

    GoogleSignInAccount(String id, String displayName, GoogleSignInOptions options) {
        this.id = id;
        this.displayName = displayName;
        this.J = Collections.unmodifiableSet(options.scopes);
        this.c = null;
        // An opaque code that FirebaseAuth accepts while this account stays signed in.
        this.serverAuthCode = options.serverClientId == null ? null : options.serverClientId + "/" + id;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
