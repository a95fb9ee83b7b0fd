// Stand-in for Play services' Api: a named API, its client builder and client key.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;
    public final a_2 clientBuilder;
    public final i_2 clientKey;

    public Api(String name, a_2 clientBuilder, i_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
