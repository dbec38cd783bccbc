/*
 * Holds a reference to its SlotsGame, set once in the constructor, and nothing else.
 */
package evderix.doubletripleslots;

/**
 * The game's user-interface part; it keeps the game it belongs to.
 */
public final class GameUi {
    final SlotsGame game;

    public GameUi(SlotsGame game) {
        this.game = game;
    }
}
