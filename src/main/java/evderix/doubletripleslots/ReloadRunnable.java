/*
 * When run, passes the screen and its gameState to the static submitScore.
 */
package evderix.doubletripleslots;

final class ReloadRunnable implements Runnable {
    
    final SlotGameScreen screen;
    
    ReloadRunnable(final SlotGameScreen screen){
        this.screen = screen;
    }
    
    @Override
    public final void run() {
        SlotGameScreen.submitScore(screen, screen.gameState);
    }
}
