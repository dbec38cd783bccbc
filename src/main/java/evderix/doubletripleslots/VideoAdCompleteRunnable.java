package evderix.doubletripleslots;

import evderix.doubletripleslots.screen.AnimatedIcon;

final class VideoAdCompleteRunnable implements Runnable {
    
    final SlotGameScreen screen;
    
    VideoAdCompleteRunnable(final SlotGameScreen screen){
        this.screen = screen;
    }
    
    @Override
    public final void run(){
        AnimatedIcon.log("Video Ad", "Completed a video ad");
        // Codes come from the Video*Action classes: 1 double pay, 2 scratch card, 3 minigame. -1
        // from dismiss, like any other value, does nothing.
        switch (screen.pendingVideoAction) {
            case 2:
            {
                screen.openScratchCard();
                break;
            }
            case 1:
            {
                screen.slotModel.b().a(2, 20, 25);
                screen.twoXPayButton.a(true);
                break;
            }
            case 3:
            {
                screen.slotModel.b().h();
                // nextState gets f() before the switcher moves to it.
                screen.stateSwitcher.nextState.f();
                screen.stateSwitcher.a(screen.stateSwitcher.nextState);
                screen.gameState.setMinigameProgress(0);
                break;
            }
            default:{
                break;
            }
        }
    }
    
}
