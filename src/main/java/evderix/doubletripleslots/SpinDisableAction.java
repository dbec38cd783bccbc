package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class SpinDisableAction extends d {
    
    // Click listener of the spin button: plays the click and spins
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
