package app.multiplayer.ui;

/**
 * Listener of the room screen's player rows (a tap on a player does nothing more).
 */
public interface MultiplayerRoomItemListener {
}
