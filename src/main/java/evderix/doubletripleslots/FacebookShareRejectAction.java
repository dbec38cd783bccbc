/*
 * Closes the share dialog and logs the rejection when an ad handler exists. It also stores the
 * dismissal time and count in gameState.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class FacebookShareRejectAction extends d {
    
    final SlotGameScreen screen;
    
    FacebookShareRejectAction(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f(){
        screen.hideShareDialog();
        if (screen.adHandler != null) {
            screen.adHandler.logEvent("Facebook", "Rejected Facebook");
        }
        // The time stamp and the counter update even when adHandler is null.
        screen.gameState.lastFacebookDismissTime = System.currentTimeMillis();
        ++screen.gameState.shareDismissedCount;
    }
    
}
