package annotations;

/**
 * Marks the int constants that name a player's game state.
 */
public @interface HomeBinding {
}
