/*
 * Builds a lookup table from GameModePropertyKey ordinal to a case number: BOARDSIZE maps to 1,
 * TARGETSCORE to 2, and every other key keeps 0.
 */
package app.hilt.fragment;

import com.velrobex.game2048.data.model.MultiplayerGameMode;

public abstract class GameModeKeyOrdinals {

    public static final int[] $SwitchMap$com$velrobex$game2048$data$model$MultiplayerGameMode$GameModePropertyKey;

    static {
        int[] ordinals = new int[MultiplayerGameMode.GameModePropertyKey.values().length];
        try {
            // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0
            // instead of failing class initialisation.
            ordinals[MultiplayerGameMode.GameModePropertyKey.BOARDSIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MultiplayerGameMode.GameModePropertyKey.TARGETSCORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velrobex$game2048$data$model$MultiplayerGameMode$GameModePropertyKey = ordinals;
    }
}
