/*
 * On click, sets gameState to its maximum payline count and then refreshes the payline display
 * through the screen.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.b_2;

final class MaxPaylinesListener extends b_2 {
    
    final SlotGameScreen screen;
    
    MaxPaylinesListener(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    @Override
    public final void a(final com.badlogic.gdx.f.a.b_2 event) {
        // The debug print goes to standard output and depends only on the static debugLogging
        // flag.
        if (SlotGameScreen.debugLogging) {
            System.out.println("MAx paylines: " + screen.payButton.a_());
        }
        // Maxes paylines in gameState before calling updatePaylines, the same call
        // PaylineCheckboxListener makes.
        screen.gameState.setMaxPaylines();
        screen.updatePaylines();
    }
    
}
