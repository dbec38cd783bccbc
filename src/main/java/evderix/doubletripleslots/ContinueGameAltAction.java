package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class ContinueGameAltAction extends d {
    
    final SlotGameScreen screen;
    
    // Action which closes the prize dialog
    ContinueGameAltAction(final SlotGameScreen screen) {
       super();
       this.screen = screen;
    }
    
    @Override
    public final void f() {
        // Identical to ContinueGameAction: the prize dialog is hidden, then access$1000 runs.
        screen.hidePrizeDialog();
        SlotGameScreen.awardRandomPrize(screen);
    }
}
