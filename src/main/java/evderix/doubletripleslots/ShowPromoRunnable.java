/*
 * A runnable that, when the promo is allowed, prepares gplayIcon and queues an animation built
 * from fixed timings; when it is not allowed, the icon is left untouched. MainActivity asks for it
 * through postPromo, both after onReady and after sign-in.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.math.b_2;

final class ShowPromoRunnable implements Runnable {
    
    final SlotGameScreen screen;
    
    ShowPromoRunnable (final SlotGameScreen screen){
        this.screen = screen;
    }
    
    @Override
    public final void run(){
        // Shown only with an ad handler, promo not disabled and promo never clicked.
        // PromoClickListener sets clickedScoreboard, so after one click it never shows again.
        if (!(screen.adHandler == null || screen.adHandler.isPromoDisabled() || screen.gameState.clickedScoreboard)) {
            screen.gplayIcon.c();
            final com.badlogic.gdx.f.a.a.c fadeIn = a_2.a(1.0f);
            final com.badlogic.gdx.f.a.a.j sequence = a_2.b(a_2.a(a_2.a(0.09f), a_2.b(0.7f, 0.1f, b_2.a), a_2.a(2.0f), a_2.b(0.0f, 0.1f, b_2.a)));
            screen.gplayIcon.a(true);
            screen.gplayIcon.b(0.3f, 0.3f, 0.3f, 1.0f);
            screen.gplayIcon.a(a_2.b(0.0f, 0.0f, null));
            screen.gplayIcon.a(a_2.a(fadeIn, sequence));
        }
    }
}
