// Stand-in for Play services' Api.ClientKey (obfuscated i_2): the key an API's client is found by.
package com.google.android.gms.common.api;

public final class i_2 {
}
