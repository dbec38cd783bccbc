/*
 * Closes the offer, requests a rewarded video and logs the choice.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class VideoTwoXPayAction extends d {
    
    final SlotGameScreen screen;
    
    VideoTwoXPayAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f() {
        screen.hideVideoOfferDialog();
        SlotGameScreen.showRewardedVideo(screen);
        if (screen.adHandler != null) {
            screen.adHandler.logEvent("VideoAd", "Video-2xpay");
        }
        // VideoAdCompleteRunnable maps 1 to queueing a drop and passing true to doubleButton.
        screen.pendingVideoAction = 1;
    }
    
}
