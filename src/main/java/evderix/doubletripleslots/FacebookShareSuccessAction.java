/*
 * Closes the share dialog, then logs the share and starts the Facebook share through the ad
 * handler. With no handler, only the dialog closes.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class FacebookShareSuccessAction extends d {
    
    final SlotGameScreen screen;
    
    FacebookShareSuccessAction(final SlotGameScreen screen){
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f() {
        screen.hideShareDialog();
        if (screen.adHandler != null) {
            screen.adHandler.logEvent("Facebook", "Shared on Facebook");
            screen.adHandler.shareOnFacebook();
        }
    }
    
}
