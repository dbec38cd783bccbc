/*
 * Closes the video offer and logs the dismissal when an ad handler exists. Setting
 * pendingVideoAction to -1 makes a later video completion grant nothing.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class VideoDismissAction extends d {
    
    final SlotGameScreen screen;
    
    VideoDismissAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f() {
        screen.hideVideoOfferDialog();
        if (screen.adHandler != null) {
            screen.adHandler.logEvent("VideoAd", "Video-dismiss");
        }
        screen.pendingVideoAction = -1;
    }
    
}
