/*
 * Runs the task that passes the fixed level 0.35f to the object given at construction; the screen
 * is kept but never read here.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.b.c;
import com.badlogic.gdx.utils.ag;

/**
 * Each run plays the sound given at construction at volume 0.35f.
 */
final class DelayedSoundTask extends ag {
    final SlotGameScreen screen;
    private final c fader;
    
    DelayedSoundTask(final SlotGameScreen screen, final c fader){
        super();
        this.screen = screen;
        this.fader = fader;
    }
    
    @Override
    public final void run(){
        fader.a(0.35f);
    }
}
