package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a_2;

final class ReelNudgeAnimation extends a_2 {
    
    final SlotGameScreen screen;
    
    ReelNudgeAnimation(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    @Override
    public final boolean a(final float delta){
        screen.fountainMedium.a();
        // With sound off the fountain still runs; only the overlapping 0.5–0.8 and 0.7–0.9 jingles
        // are skipped.
        if (screen.gameState.soundEnabled) {
            screen.playSoundWithRandomDelay(screen.coinJingle, 0.5f, 0.8f);
            screen.playSoundWithRandomDelay(screen.coinJingle, 0.7f, 0.9f);
        }
        return true;
    }
}
