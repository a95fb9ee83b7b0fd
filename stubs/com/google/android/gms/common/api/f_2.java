// Stand-in for Play services' Api.ApiOptions (obfuscated f_2); i = NO_OPTIONS.
package com.google.android.gms.common.api;

public final class f_2 {
    public static final f_2 i = new f_2();
}
