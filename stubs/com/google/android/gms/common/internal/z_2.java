// Stand-in for Play Games' LeaderboardScoreBufferHeader (obfuscated z_2): the metadata of a page of scores;
// also an R8-merged holder (z_2(value, kind)) whose value b callers replace.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public final class z_2 {
    public final Bundle a;
    public Object b;

    public z_2(Bundle metadata) {
        a = metadata;
    }

    public z_2(Object value, int kind) {
        a = null;
        b = value;
    }
}
