package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a_2;

final class ReelBounceAnimation extends a_2 { 
    
    final SlotGameScreen screen;
    
    ReelBounceAnimation(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    /**
     * The coin fountain always runs, and the method always returns true.
     */
    @Override
    public final boolean a(final float delta) {
        screen.fountain.a();
        if (screen.gameState.soundEnabled) {
            // With sound off, all nine jingles are skipped. Pairs run from 0.8–1.2 up to 2.6–3.0.
            // From the third pair on, each starts before the previous one ends, e.g. 1.55 comes
            // before 1.6.
            screen.playSoundWithRandomDelay(screen.coinJingle, 0.8f, 1.2f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 1.35f, 1.6f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 1.55f, 1.8f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 1.7f, 2.0f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 1.9f, 2.2f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 2.1f, 2.4f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 2.3f, 2.6f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 2.5f, 2.7f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 2.6f, 3.0f);
        }
        return true;
    }
}
