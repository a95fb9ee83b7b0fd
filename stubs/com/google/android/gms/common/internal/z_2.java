// Stand-in for Play Games' LeaderboardScoreBufferHeader (obfuscated z_2): the metadata of a page of scores.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public final class z_2 {
    public final Bundle a;

    public z_2(Bundle metadata) {
        a = metadata;
    }
}
