package lobby

/**
 * The lobby screen as its view model sees it.
 */
interface MultiplayerLobbyView
