/*
 * Runs after a rewarded video finishes and grants the reward chosen by pendingVideoAction: 1 for
 * double pay, 2 for the scratch card, 3 for the catch minigame. Any other value, such as the -1
 * set on dismissal, grants nothing.
 */
package evderix.doubletripleslots;

import platform.Logger;

final class VideoAdCompleteRunnable implements Runnable {
    
    final SlotGameScreen screen;
    
    VideoAdCompleteRunnable(final SlotGameScreen screen){
        this.screen = screen;
    }
    
    @Override
    public final void run(){
        Logger.log("Video Ad", "Completed a video ad");
        switch (screen.pendingVideoAction) {
            case 2:
            {
                screen.showScratchCard();
                break;
            }
            case 1:
            {
                // Queues a drop with arguments 2, 20 and 25 on the state machine, then passes true
                // to doubleButton.
                screen.slotModel.getStateMachine().queueDrop(2, 20, 25);
                screen.doubleButton.a(true);
                break;
            }
            case 3:
            {
                screen.slotModel.getStateMachine().resetCooldown();
                // The video was just watched, so this round of the minigame skips its interstitial.
                screen.game.catchScreen.skipNextInterstitial();
                screen.game.a(screen.game.catchScreen);
                screen.gameState.setLastMinigame(0);
                break;
            }
            default:{
                break;
            }
        }
    }
    
}
