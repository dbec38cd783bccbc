package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class ContinueGameAction extends d {
    
    // Action which closes the prize dialog
    final SlotGameScreen screen;
    
    ContinueGameAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f(){
        // The dialog is hidden before access$1000 runs. The two alternate actions do the same.
        screen.hidePrizeDialog();
        SlotGameScreen.awardRandomPrize(screen);
    }
    
}
