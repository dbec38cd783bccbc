package evderix.doubletripleslots;

final class RefreshPanelRetryTask implements Runnable {
    final MainActivity activity;
    RefreshPanelRetryTask(MainActivity activityIn) {
        this.activity = activityIn;
    }

    /**
     * Same guarded refresh as RefreshPanelTask; a null gameApp or slot screen skips it.
     */
    @Override
    public final void run() {
        if(activity.gameApp!=null && activity.gameApp.screen!=null)
            SlotGameScreen.submitScore(activity.gameApp.screen, activity.gameApp.screen.getGameState());
    }
}
