/*
 * Click handler for the middle chest. It holds only the screen, and because awardRandomPrize
 * receives no chest argument, this chest draws from the same prizes as the others.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class PrizeMiddleListener extends d {
    
    final SlotGameScreen screen;
    
    // Action which closes the prize dialog
    PrizeMiddleListener(final SlotGameScreen screen) {
       super();
       this.screen = screen;
    }
    
    @Override
    public final void f() {
        // Identical to PrizeLeftListener: the prize dialog is hidden, then awardRandomPrize runs.
        screen.hidePrizeDialog();
        SlotGameScreen.awardRandomPrize(screen);
    }
}
