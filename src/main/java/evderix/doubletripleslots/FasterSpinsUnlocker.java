/*
 * Handles a click on the Faster Spins prize. Once it is unlocked, the click marks it claimed, runs
 * an action sequence on symbolHint, passes it l.disabled, and announces the unlock with the dialog
 * sound. Before that, it tells the player how many of 50 spins remain.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.c.d;
import com.badlogic.gdx.f.a.l;

final class FasterSpinsUnlocker extends d {
    
    
    final SlotGameScreen screen;
    
    FasterSpinsUnlocker(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f(){
        if(screen.gameState.fasterSpinsUnlocked){
            screen.gameState.claimedFasterSpins = true;
            screen.symbolHint.a(a_2.a(a_2.b(a_2.a(0.2f, 0.2f,
                    0.2f, null), a_2.b(0.0f, 0.15f, null)), a_2.a(screen.symbolHint)));
            // The prize message and sound follow, each guarded: the message needs an ad handler,
            // and the sound needs sound on and a loaded dialogSound.
            screen.symbolHint.a(l.disabled);
            if(screen.adHandler != null){
                screen.adHandler.showMessage("You've unlocked Faster Spins!");
            }
            if(screen.gameState.soundEnabled && screen.dialogSound != null){
                screen.dialogSound.a(0.5f);
            }
        } else if(!screen.gameState.fasterSpinsUnlocked && !screen.gameState.claimedFasterSpins && screen.adHandler != null) {
            // The remaining count is 50 minus numSpins, e.g. 38 spins shows 12.
            screen.adHandler.showMessage("Spin another " + (50-screen.gameState.numSpins) + " times and win a free prize");
        }
    }
}
