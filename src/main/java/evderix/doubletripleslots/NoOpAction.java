/*
 * Keeps the screen but overrides nothing, so clicking does only what d itself does.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class NoOpAction extends d {
    
    // Action which does nothing
    final SlotGameScreen screen;
    
    NoOpAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
}
