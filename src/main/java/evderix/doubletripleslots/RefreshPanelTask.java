package evderix.doubletripleslots;

final class RefreshPanelTask implements Runnable {
    final MainActivity activity;
    RefreshPanelTask(MainActivity activityIn) {
        this.activity = activityIn;
    }

    /**
     * Does nothing while gameApp or its slot screen is null, so running it early does not throw.
     * The refresh sends the credits to the leaderboard when signed in.
     */
    @Override
    public final void run() {
        if (activity.gameApp != null && activity.gameApp.screen != null) {
            SlotGameScreen.submitScore(activity.gameApp.screen, activity.gameApp.screen.getGameState());
        }
    }
}
