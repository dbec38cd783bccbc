/*
 * Resets the win display. It unlocks winBoard, resets the scratch board, passes false to
 * scratchGroup and runs a 0.0-over-0.3 action on scratchOverlay.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.c.d;

final class HideOverlaysAction extends d {
    
    // Action which hides the win overlays
    
    final SlotGameScreen screen;
    
    HideOverlaysAction(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f(){
        // Each null check stands alone, so a missing overlay does not stop the steps after it.
        if (screen.winBoard != null) {
            screen.winBoard.unlock();
        }
        if (screen.scratchGame != null) {
            screen.scratchGame.resetBoard();
        }
        if (screen.scratchGroup != null) {
            screen.scratchGroup.a(false);
        }
        if (screen.scratchOverlay != null) {
            screen.scratchOverlay.a(a_2.b(0.0f, 0.3f, null));
        }
    }
    
}
