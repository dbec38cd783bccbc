package evderix.doubletripleslots;

import com.badlogic.gdx.b.c;
import com.badlogic.gdx.utils.ag;

/**
 * Each run passes the fixed value 0.35f to the fader given at construction.
 */
final class DelayedFadeTask extends ag {
    final SlotGameScreen screen;
    private final c fader;
    
    DelayedFadeTask(final SlotGameScreen screen, final c fader){
        super();
        this.screen = screen;
        this.fader = fader;
    }
    
    @Override
    public final void run(){
        fader.a(0.35f);
    }
}
