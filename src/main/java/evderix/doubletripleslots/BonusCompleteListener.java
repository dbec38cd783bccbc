/*
 * Runs when a RollingCounter finishes. With sound on, it starts the screen's sound-fade counter
 * and attaches the stored callback with the coin sound ID; with sound off, it calls the callback
 * directly. A null callback makes it do nothing.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.b.c;

final class BonusCompleteListener implements CounterListener {
    final SlotGameScreen screen;
    
    private final c callback;
    
    BonusCompleteListener(final SlotGameScreen screen, final c callback){
        this.screen = screen;
        this.callback = callback;
    }
    
    @Override
    public final void onFinished(final RollingCounter counter) {
        if (callback != null) {
            if (screen.gameState.soundEnabled) {
                // Restarts the fade counter at 0 with a target of 1000 and a step cap of 1000,
                // before the callback is attached.
                screen.soundFadeCounter.setCurrent(0);
                screen.soundFadeCounter.maxStep = 1000;
                screen.soundFadeCounter.setTargetInstant(1000);
                screen.soundFadeCounter.initTickGain();
                screen.soundFadeCounter.setTickSound(callback, screen.coinSoundId);
            }
            else{
                callback.a();
            }
            // Detaches this listener from the finished counter, so it runs once.
            counter.setFinishListener(null);
        }
    }
    
}
