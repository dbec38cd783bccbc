package evderix.doubletripleslots;

/**
 * Same body as ReloadRunnable: both pass the screen's gameState to submitScore.
 */
final class RefreshRunnable implements Runnable {
    
    final SlotGameScreen screen;
    
    RefreshRunnable(final SlotGameScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public final void run() {
        SlotGameScreen.submitScore(screen, screen.gameState);
    }
    
}
