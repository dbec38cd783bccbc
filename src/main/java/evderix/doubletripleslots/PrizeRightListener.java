/*
 * Click handler for the right chest, built with the screen it acts on; the prize comes from the
 * screen's draw, not from this chest's position.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class PrizeRightListener extends d {
    
    final SlotGameScreen screen;
    
    PrizeRightListener(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f(){
        // Same steps as PrizeLeftListener: hide the prize dialog, then call awardRandomPrize.
        screen.hidePrizeDialog();
        SlotGameScreen.awardRandomPrize(screen);
    }
    
}
