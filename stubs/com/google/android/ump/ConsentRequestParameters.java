// Stand-in for UMP's ConsentRequestParameters (x9.g_2 is the obfuscated one the app builds): the
// debug geography, 1 (EEA) making consent required.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final int debugGeography;

    protected ConsentRequestParameters(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(0);
        }
    }
}
