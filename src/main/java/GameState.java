/**
 * Names the four states a game can be in.
 */
public enum GameState {

    GAME_OVER,
    RUNNING,
    PAUSED,
    NEW_GAME,
}
