/*
 * One of three chest click handlers with the same screen and the same steps; awardRandomPrize gets
 * no chest argument, so the chest picked never changes the draw.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class PrizeLeftListener extends d {
    
    // Action which closes the prize dialog
    final SlotGameScreen screen;
    
    PrizeLeftListener(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f(){
        // The dialog is hidden before awardRandomPrize runs. The two alternate actions do the same.
        screen.hidePrizeDialog();
        SlotGameScreen.awardRandomPrize(screen);
    }
    
}
