/*
 * Click handler for the promo icon. When an ad handler is present it marks the promo as clicked,
 * makes three calls on gplayIcon and then opens the promo through the handler. Without a handler,
 * the click leaves the stored state unchanged.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.b_2;

final class PromoClickListener extends b_2 {
    
    final SlotGameScreen screen;
    
    PromoClickListener(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void a(final com.badlogic.gdx.f.a.b_2 event){
        // Setting clickedScoreboard keeps ShowPromoRunnable from showing again. Without an ad
        // handler the click does nothing.
        if (screen.adHandler != null) {
            screen.gameState.clickedScoreboard = true;
            screen.gplayIcon.c();
            screen.gplayIcon.a(false);
            screen.gplayIcon.a();
            screen.adHandler.openPromo();
        }
    }
    
}
