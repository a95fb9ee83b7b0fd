// Stand-in for Play services' Api.AbstractClientBuilder (obfuscated a_2): what builds an API's client.
package com.google.android.gms.common.api;

public abstract class a_2 {
}
