/*
 * Starts the short coin fountain. With sound on, it also queues three coin jingles with delay
 * ranges of 0, 0.1–0.3 and 0.3–0.6, then returns true.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a_2;

final class ReelSettleAnimation extends a_2 {
    
    final SlotGameScreen screen;
    
    ReelSettleAnimation(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    @Override
    public final boolean a(final float delta) {
        // The fountain runs regardless of sound.
        screen.fountainShort.a();
        if (screen.gameState.soundEnabled) {
            // The 0-to-0 range gives this first jingle no random spread.
            screen.playSoundWithRandomDelay(screen.coinJingle, 0,    0);
            screen.playSoundWithRandomDelay(screen.coinJingle, 0.1f, 0.3f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 0.3f, 0.6f);
        }
        return true;
    }
}
