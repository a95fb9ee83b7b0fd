/*
 * A HashMap from game-mode property keys to values read from a NewMultiplayerRoomViewModel when
 * the map is built. The constructor stores up to two entries. The overrides make lookups with a
 * key or value of the wrong type answer as absent instead of reaching the stored entries.
 */
package app.hilt.fragment;

import com.velrobex.game2048.data.model.MultiplayerGameMode;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.dialogfragment.NewMultiplayerRoomViewModel;

import java.util.HashMap;

public final class GameModeValueMap extends HashMap<Object, Object> {

    public GameModeValueMap(NewMultiplayerRoomViewModel roomViewModel) {
        MultiplayerGameMode.GameModePropertyKey propertyKey = roomViewModel.firstPropertyKey;
        // A null key is skipped, so the map holds zero, one or two entries. If both keys are the
        // same constant, the second put overwrites the first.
        if (propertyKey != null) {
            put(propertyKey, roomViewModel.boardSizeIndex.b);
        }
        MultiplayerGameMode.GameModePropertyKey propertyKey2 = roomViewModel.secondPropertyKey;
        if (propertyKey2 != null) {
            put(propertyKey2, roomViewModel.targetScoreIndex.b);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return !(obj instanceof MultiplayerGameMode.GameModePropertyKey) ? false : super.containsKey((MultiplayerGameMode.GameModePropertyKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return !(obj instanceof Integer) ? false : super.containsValue((Integer) obj);
    }

    @Override
    public final Object get(Object obj) {
        return !(obj instanceof MultiplayerGameMode.GameModePropertyKey) ? null : (Integer) super.get((MultiplayerGameMode.GameModePropertyKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // For a key of the wrong type, the given default is returned unchanged. For a matching
        // key, the default is cast to Integer first, so a non-Integer default throws
        // ClassCastException.
        return !(obj instanceof MultiplayerGameMode.GameModePropertyKey) ? obj2 : (Integer) super.getOrDefault((MultiplayerGameMode.GameModePropertyKey) obj, (Integer) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        return !(obj instanceof MultiplayerGameMode.GameModePropertyKey) ? null : (Integer) super.remove((MultiplayerGameMode.GameModePropertyKey) obj);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof MultiplayerGameMode.GameModePropertyKey)) {
            return false;
        }
        // Both the key and the value must have the expected types; otherwise false is returned and
        // no entry is removed.
        if (!(obj2 instanceof Integer)) {
            return false;
        }
        return super.remove((MultiplayerGameMode.GameModePropertyKey) obj, (Integer) obj2);
    }
}
