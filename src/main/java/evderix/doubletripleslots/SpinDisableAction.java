package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.c.d;
import com.badlogic.gdx.f.a.l;

final class SpinDisableAction extends d {
    
    // Action which disables the spin button
    final SlotGameScreen screen; 
            
    SpinDisableAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f() {
        if (screen.gameState.soundEnabled && screen.dialogSound != null) {
            screen.dialogSound.a(0.5f);
        }
        SlotGameScreen.spin(screen);
    }
}
