package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.b_2;
import platform.Logger;

final class PaylineCheckboxListener extends b_2 {
    
    final SlotGameScreen screen;
    
    PaylineCheckboxListener(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    @Override
    public final void a(final com.badlogic.gdx.f.a.b_2 event){
        // Logs the checkbox state, then calls updatePaylines as MaxPaylinesListener does, without
        // changing gameState.
        Logger.log("Clicked! Is checked: " + screen.payButton.a_());
        screen.updatePaylines();
    }
}
