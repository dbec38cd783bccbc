/*
 * Closes the offer, requests a rewarded video and logs the choice.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class VideoScratchcardAction extends d {
    
    final SlotGameScreen screen;
    
    VideoScratchcardAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f() {
        screen.hideVideoOfferDialog();
        SlotGameScreen.showRewardedVideo(screen);
        if (screen.adHandler != null) {
            screen.adHandler.logEvent("VideoAd", "Video-scratchcard");
        }
        // VideoAdCompleteRunnable maps 2 to showing the scratch card once the video completes.
        screen.pendingVideoAction = 2;
    }
    
}
