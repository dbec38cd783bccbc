package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.c.d;
import com.badlogic.gdx.f.a.l;

/**
 * Same button sequence as FasterSpinsUnlocker, but without the step that targets the button
 * itself.
 */
final class SpinDisableAction extends d {
    
    // Action which disables the spin button
    final SlotGameScreen screen; 
            
    SpinDisableAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f() {
        if (screen.gameState.soundEnabled && screen.glowEffectSource != null) {
            screen.glowEffect.a(0.5f);
        }
        SlotGameScreen.access$600(screen);
        screen.spinButton.a(a_2.b(a_2.a( 0.2f, 0.2f,
                 0.2f,
                 null), a_2.b(0.0f, 0.15f, null)));
        screen.spinButton.a(l.disabled);
    }
}
