package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a_2;

final class SecondaryBounceAnimation extends a_2 {
    
    final SlotGameScreen screen;
    
    SecondaryBounceAnimation(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    /**
     * Same as AccentAnimation but plays levelUpSoundAlt; skipped when sound is off or the sound is
     * missing.
     */
    @Override
    public final boolean a(final float delta) {
        if (screen.gameState.soundEnabled && screen.levelUpSoundAlt != null) {
            screen.levelUpSoundAlt.a(0.5f);
        }
        return true;
    }
}
