package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a_2;

final class AccentAnimation extends a_2 {
    final SlotGameScreen screen;
    
    AccentAnimation(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    /**
     * Plays the dialog sound only when sound is on and dialogSound exists; always returns true.
     */
    @Override
    public final boolean a(final float delta) {
        if (screen.gameState.soundEnabled && screen.dialogSound != null) {
            screen.dialogSound.a(0.5f);
        }
        return true;
    }
}
