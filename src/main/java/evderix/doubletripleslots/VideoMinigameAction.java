/*
 * Closes the offer, requests a rewarded video and logs the choice.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.d;

final class VideoMinigameAction extends d {
    
    final SlotGameScreen screen;
    
    VideoMinigameAction(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void f() {
        screen.hideVideoOfferDialog();
        SlotGameScreen.showRewardedVideo(screen);
        if (screen.adHandler != null) {
            screen.adHandler.logEvent("VideoAd", "Video-minigame");
        }
        // VideoAdCompleteRunnable maps 3 to resetting the cooldown and opening the catch minigame.
        screen.pendingVideoAction = 3;
    }
}
