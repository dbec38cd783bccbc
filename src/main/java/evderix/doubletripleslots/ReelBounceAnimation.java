package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a_2;

final class ReelBounceAnimation extends a_2 { 
    
    final SlotGameScreen screen;
    
    ReelBounceAnimation(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    /**
     * The shimmer always runs, and the method always returns true.
     */
    @Override
    public final boolean a(final float delta) {
        screen.fountain.a();
        if (screen.gameState.soundEnabled) {
            // With sound off, all nine flashes are skipped. Pairs run from 0.8–1.2 up to 2.6–3.0.
            // From the third pair on, each starts before the previous one ends, e.g. 1.55 comes
            // before 1.6.
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 0.8, (float) 1.2);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 1.35, (float) 1.6);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 1.55, (float) 1.8);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 1.7, (float) 2.0);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 1.9, (float) 2.2);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 2.1, (float) 2.4);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 2.3, (float) 2.6);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 2.5, (float) 2.7);
            screen.playSoundWithRandomDelay(screen.coinJingle, (float) 2.6, (float) 3.0);
        }
        return true;
    }
}
