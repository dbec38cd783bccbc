package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class ContinueGameAltAction2 extends d {
    
    final SlotGameScreen screen;
    
    ContinueGameAltAction2(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f(){
        // Same steps as ContinueGameAction: hide the prize dialog, then call access$1000.
        screen.hidePrizeDialog();
        SlotGameScreen.awardRandomPrize(screen);
    }
    
}
