// Stand-in for Play Games' PlayerRef: the player named by a DataHolder row.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class PlayerRef extends Player {
    public PlayerRef(DataHolder holder, int row) {
        super(holder.Z1(row, holder.a2(row), "external_player_id"), holder.Z1(row, holder.a2(row), "profile_name"));
    }
}
