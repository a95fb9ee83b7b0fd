// Stand-in for Play services' GoogleApi.Settings (obfuscated k_2); c = DEFAULT_SETTINGS.
package com.google.android.gms.common.api;

public final class k_2 {
    public static final k_2 c = new k_2();
}
